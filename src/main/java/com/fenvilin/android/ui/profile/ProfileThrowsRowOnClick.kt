/*
 * Wraps onClick in its own object and forwards each invocation to it.
 */
package com.fenvilin.android.ui.profile

private class ProfileThrowsRowOnClick(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() = onClick()
}
