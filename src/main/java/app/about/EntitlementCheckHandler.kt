/*
 * A callback that takes a status code, reads the first element from entitlements.b, and calls
 * onEntitled when it qualifies. With mode 0 the element's a must equal "pro". Any other mode
 * accepts any non-null first element.
 */
package app.about

import V0.f_2

class EntitlementCheckHandler(
    private val entitlements: f_2,
    private val onEntitled: () -> Unit,
    private val mode: Int,
) : (Int) -> Unit {
    override fun invoke(status: Int) {
        when (mode) {
            0 -> {
                // An empty result gives null here, so the "pro" comparison fails and onEntitled is
                // not called.
                val entitlement = entitlements.b(status, status, "URL").firstOrNull()
                if (entitlement?.a == "pro") {
                    onEntitled()
                }
            }
            else -> {
                val entitlement = entitlements.b(status, status, "jaldaRen").firstOrNull()
                if (entitlement != null) {
                    onEntitled()
                }
            }
        }
    }
}
