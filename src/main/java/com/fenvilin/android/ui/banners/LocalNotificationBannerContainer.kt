/*
 * Draws one notification banner's text in a rounded card coloured by the banner's type.
 */
package com.fenvilin.android.ui.banners

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.errorFieldBackground
import app.theme2.errorText
import app.theme2.style14Regular
import app.theme2.successFieldBackground
import app.theme2.successText

/** The banner's card: its text on the success or error field colours of the theme. */
@Composable
internal fun LocalNotificationBannerContainer(banner: LocalNotificationBannerState) {
    val colors = LocalThemeColors.current
    // Only ERROR picks the error colours; SUCCESS, the other type, gets the success ones.
    val isError = banner.type == LocalNotificationBannerState.Type.ERROR
    // Modifier order matters: the first padding is the outer margin, the background with 8dp
    // corners covers what is left, and the last 12dp padding sits between the card's edge and the
    // text.
    Text(
        text = banner.text,
        color = if (isError) colors.errorText else colors.successText,
        style = MaterialTheme.typography.style14Regular,
        modifier = Modifier
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .fillMaxWidth()
            .background(if (isError) colors.errorFieldBackground else colors.successFieldBackground, RoundedCornerShape(8.dp))
            .padding(12.dp),
    )
}
