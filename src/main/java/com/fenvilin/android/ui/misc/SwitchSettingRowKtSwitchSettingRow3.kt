/*
 * Re-runs SwitchSettingRow with the setting, change callback, text style, modifier and default
 * mask captured when this object was built.
 */
package com.fenvilin.android.ui.misc

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.internal.Lambda
import settings.SwitchSetting

internal class SwitchSettingRowKtSwitchSettingRow3(
    val setting: SwitchSetting,
    val onCheckedChange: (Boolean) -> Unit,
    val textStyle: TextStyle,
    val modifier: Modifier,
    val changed: Int,
    val default: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, restartFlags: Int) {
        // restartFlags is not read. The captured changed value gets bit 0 set (8 becomes 9) and
        // goes through updateChangedFlags before the call.
        SwitchSettingRow(setting, onCheckedChange, textStyle, modifier, composer, updateChangedFlags(changed or 1), default)
    }
}
