/*
 * Passes each new checked value from the switch unchanged to the captured onCheckedChange, once
 * per call.
 */
package com.fenvilin.android.ui.misc

import kotlin.jvm.internal.Lambda

internal class SwitchSettingRowKtSwitchSettingRow2111(
    val onCheckedChange: (Boolean) -> Unit
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onCheckedChange.invoke(checked)
    }
}
