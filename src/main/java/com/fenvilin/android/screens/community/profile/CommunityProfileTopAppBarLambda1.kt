/*
 * Draws the community profile top app bar's title as a composable slot. It reads the title from
 * the captured state, takes the title text style from the current typography and the primary text
 * color from the theme, and emits them as one Text.
 */
package com.fenvilin.android.screens.community.profile

import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.fenvilin.android.theme.AppTheme
import profiledata.CommunityProfileState
import typography.AppTypography

internal class CommunityProfileTopAppBarLambda1 (
    val state: CommunityProfileState,
) : Function2<Composer, Int, Unit> {
    override fun invoke (composer: Composer, defaultsChanged: Int) {
        // skipped only when nothing changed since the last composition
        if ((defaultsChanged and 0b0001011 != 0b0000010 || !composer.skipping)) {
            val value = state.title
            val style = AppTypography.titleTextStyle(composer.consume(LocalTypography))
            composer.startReplaceableGroup(1576339633)
            val appColors = composer.consume(AppTheme.LocalAppColors)
            composer.endReplaceableGroup()
            val colors = appColors.primaryText()

            Text(
                text = value,
                color = colors,
                style = style,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
