/*
 * Passes an id, null included, straight to onSelect unchanged.
 */
package com.fenvilin.android.ui.profile

private class ProfileStatsSectionSelectOptional(
    private val onSelect: (id: Int?) -> Unit
) : (Int?) -> Unit {
    override fun invoke(id: Int?) = onSelect(id)
}
