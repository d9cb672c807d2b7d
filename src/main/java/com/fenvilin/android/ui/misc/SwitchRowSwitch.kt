/*
 * Renders a Material switch whose checked state comes straight from the model's enabled flag and
 * whose toggles go to the caller's callback. The switch keeps no state of its own, so it only
 * changes after the caller updates the model.
 */
package com.fenvilin.android.ui.misc

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.switchColors
import models.StatsToggleDialog

@Composable
fun SwitchRowSwitch(model: StatsToggleDialog, onCheckedChange: (Boolean) -> Unit) {
    Switch(
        checked = model.enabled,
        onCheckedChange = onCheckedChange,
        thumbContent = if (model.enabled) {
            {
                Icon(
                    modifier = Modifier.size(SwitchDefaults.IconSize),
                    painter = painterResource(R.drawable.ic_checkmark),
                    contentDescription = null
                )
            }
        } else {
            null
        },
        colors = switchColors()
    )
}
