package time

object Clock {
    /** The current time in milliseconds. */
    val now: Long
        get() = System.currentTimeMillis()
}
