package unnamed

import androidx.compose.runtime.Composer

/**
 * The rental calendar sheet's pager, as the sheet's compiled-form content boxes it: the [calendar]'s
 * months with [items] drawn by [itemContent], the [selection], the [host] and the [rental] it books.
 * The rental part's calendar (the calendar folder) is not in the build, so no month is drawn.
 */
class CalendarPagerContent(
    val calendar: Pair<*, *>?,
    val items: List<*>?,
    val itemContent: Function2<*, *, *>?,
    val selection: Pair<*, *>?,
    val host: Pair<*, *>?,
    val rental: Pair<*, *>?,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {}
}
