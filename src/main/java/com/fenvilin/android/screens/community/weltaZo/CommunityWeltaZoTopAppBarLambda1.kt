/*
 * Draws the CommunityWeltaZo top app bar's title slot. When the captured state holds a scorecard
 * name, it formats a string resource with that name. It styles the result with the subtitle style
 * resized to 14 sp and the theme's primary text color, then emits it as Text.
 */
package com.fenvilin.android.screens.community.weltaZo

import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.fenvilin.android.theme.AppTheme
import recapdata.CommunityWeltaZoState
import resources.Strings
import typography.AppTypography
import units.TextUnits

internal class CommunityWeltaZoTopAppBarLambda1 (
    val state: CommunityWeltaZoState,
) : Function2<Composer, Int, Unit> {
    override fun invoke (composer: Composer, defaultsChanged: Int) {
        // skipped only when nothing changed since the last composition
        if ((defaultsChanged and 0b0001011 != 0b0000010 || !composer.skipping)) {
            val scorecardName = state.scorecardName
            // A null scorecardName leaves the title slot empty. The navigation slot also hides its
            // icon in that case, so the bar shows neither.
            if (scorecardName != null) {
                // The name goes in as the only format argument, and the string is resolved through
                // the composer.
                val title = Strings.formattedString(2131821046, arrayOf<Any>(scorecardName), composer)
                val style = AppTypography.subtitleTextStyle(composer.consume(LocalTypography))
                    .copy(fontSize = TextUnits.sp(14, composer))
                composer.startReplaceableGroup(1576339633)
                val appColors = composer.consume(AppTheme.LocalAppColors)
                composer.endReplaceableGroup()

                Text(
                    text = title,
                    color = appColors.primaryText(),
                    style = style,
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
