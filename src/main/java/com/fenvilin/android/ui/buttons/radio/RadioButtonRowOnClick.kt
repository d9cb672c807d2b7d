/*
 * Row click callback that reports the bound option's enum value to onSelected each time it is
 * invoked.
 */
package com.fenvilin.android.ui.buttons.radio

import radiomodel.RadioButtonOption

internal class RadioButtonRowOnClick(
    private val onSelected: (Enum<*>) -> Unit,
    private val option: RadioButtonOption,
) : () -> Unit {
    override operator fun invoke() {
        onSelected(option.value)
    }
}
