/*
 * Binds one button's index to the shared callback, so invoking it reports that index.
 */
package com.fenvilin.android.ui.buttons

internal class VerticalIconButtonToggleGroupItemAction(
    private val index: Int,
    private val onSelect: (Int) -> Unit,
) : Function0<Unit> {
    override operator fun invoke() = onSelect(index)
}
