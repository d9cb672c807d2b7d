/*
 * Returns Unit for kind 0 and true for every other kind.
 */
package app.compose.controls

class ItemCheck(
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (kind == 0) {
            return Unit
        }
        return true
    }
}
