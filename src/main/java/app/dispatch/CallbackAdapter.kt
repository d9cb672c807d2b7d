package app.dispatch

/**
 * Forwards both arguments to [callback].
 */
class CallbackAdapter(val callback: (Any?, Any?) -> Unit): Function2<Any?, Any?, Unit> {
    /**
     * Both arguments pass to callback unchanged, in the same order.
     */
    override fun invoke(arg1: Any?, arg2: Any?) {
        callback(arg1, arg2)
    }
}
