package app.support2

/** Whether [first] and [second] are equal, nulls included (as RideScreenUtils.equalsNullSafe; the camera preview's binder calls it so). */
fun equalsNullSafe(first: Any?, second: Any?): Boolean = RideScreenUtils.equalsNullSafe(first, second)
