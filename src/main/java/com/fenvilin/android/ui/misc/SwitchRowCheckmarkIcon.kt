/*
 * Draws the checkmark drawable at the Material switch icon size with a null content description,
 * so it stays decorative for accessibility services.
 */
package com.fenvilin.android.ui.misc

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.regasoftware.fenvilin.R

@Composable
fun SwitchRowCheckmarkIcon() {
    Icon(
        modifier = Modifier.size(SwitchDefaults.IconSize),
        painter = painterResource(id = R.drawable.ic_checkmark),
        contentDescription = null
    )
}
