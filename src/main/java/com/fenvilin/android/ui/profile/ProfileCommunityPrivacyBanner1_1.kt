/*
 * Wraps a no-argument click handler and simply calls it when invoked.
 */
package com.fenvilin.android.ui.profile

private class ProfileCommunityPrivacyBanner1_1(
    private val onClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onClick()
    }
}
