/*
 * Wraps a click callback, so invoking the object just runs onClick.
 */
package com.fenvilin.android.ui.dialogs

private class ThemeSelectorDialog_1_1(
    private val onClick: () -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        onClick()
    }
}
