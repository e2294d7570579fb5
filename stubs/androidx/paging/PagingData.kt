// Stand-in for AndroidX Paging's PagingData: one page that holds all the items.
package androidx.paging

class PagingData<T : Any>(val items: List<T>) {
    companion object {
        fun <T : Any> from(data: List<T>): PagingData<T> = PagingData(data)
        fun <T : Any> empty(): PagingData<T> = PagingData(emptyList())
    }
}
