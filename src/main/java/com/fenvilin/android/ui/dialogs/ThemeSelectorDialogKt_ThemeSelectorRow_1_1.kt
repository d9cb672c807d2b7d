/*
 * Wraps a row's click callback; invoking the object just calls onClick.
 */
package com.fenvilin.android.ui.dialogs

private class ThemeSelectorRow_1_1(
    private val onClick: () -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        onClick()
    }
}
