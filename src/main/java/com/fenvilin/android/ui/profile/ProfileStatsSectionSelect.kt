/*
 * Feeds a non-null Int id into the nullable onSelect unchanged.
 */
package com.fenvilin.android.ui.profile

private class ProfileStatsSectionSelect(
    private val onSelect: (id: Int?) -> Unit
) : (Int) -> Unit {
    override fun invoke(id: Int) = onSelect(id)
}
