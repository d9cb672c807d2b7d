/*
 * Draws a 16 dp message icon from ic_notification_message, tinted with the theme's icon colour, as
 * one shared composable lambda.
 */
package com.fenvilin.android.ui.events.details.contact

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import resources.painterResource

/**
 * The tint reads LocalAppColors.current during composition, so it follows the colours provided
 * where the icon is placed.
 */
internal val ContactMessageIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_notification_message),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = LocalAppColors.current.icon
    )
}
