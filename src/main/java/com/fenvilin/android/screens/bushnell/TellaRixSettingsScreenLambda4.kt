/*
 * Provides a lazy-list item showing the Bluetooth-disabled accessory message in the theme's text
 * colour.
 */
package com.fenvilin.android.screens.bushnell

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.J0_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import strings.stringResource
import style.AppColorsUtils

internal object TellaRixSettingsScreenLambda4 {
    /**
     * Uses captionStyle where the disc jockey title item uses subtitleStyle, so this message is
     * styled differently from that title.
     */
    internal val instance: @Composable (LazyItemScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.accessories_bushnell_bluetooth_disabled),
            color = LocalAppColors.current.textColor(),
            style = AppColorsUtils.captionStyle(J0_2.a.current),
        )
    }
}
