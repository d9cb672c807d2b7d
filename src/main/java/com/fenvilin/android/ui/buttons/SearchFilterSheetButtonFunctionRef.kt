/*
 * Function object whose invoke forwards to the wrapped click lambda and returns its Unit.
 */
package com.fenvilin.android.ui.buttons

internal class SearchFilterSheetButtonFunctionRef(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
