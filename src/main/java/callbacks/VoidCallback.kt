package callbacks

/** A callback that takes nothing and returns nothing; the no-op callbacks implement it. */
fun interface VoidCallback {
    fun invoke()
}
