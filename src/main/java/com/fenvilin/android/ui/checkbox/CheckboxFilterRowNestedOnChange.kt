/*
 * Checkbox change handler that ignores the new checked state and passes the bound item's value to
 * onChecked.
 */
package com.fenvilin.android.ui.checkbox

import checkboxmodel.CheckboxFilterItem

internal class CheckboxFilterRowNestedOnChange(
    private val onChecked: (Any) -> Unit,
    private val item: CheckboxFilterItem
) : (Boolean) -> Unit {
    override operator fun invoke(checked: Boolean) {
        onChecked(item.value)
    }
}
