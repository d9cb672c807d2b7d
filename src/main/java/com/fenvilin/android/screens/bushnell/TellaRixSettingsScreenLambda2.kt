/*
 * Provides a lazy-list item that shows the disc jockey accessory title as Text, coloured with the
 * theme's text colour and styled as a subtitle.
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

internal object TellaRixSettingsScreenLambda2 {
    /**
     * Colour and style come from composition locals, read each time this item composes.
     */
    val instance: @Composable (LazyItemScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.accessories_bushnell_disc_jockey),
            color = LocalAppColors.current.textColor(),
            style = AppColorsUtils.subtitleStyle(J0_2.a.current),
        )
    }
}
