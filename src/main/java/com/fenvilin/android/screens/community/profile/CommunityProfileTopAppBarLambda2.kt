/*
 * Supplies the navigation-icon slot of the community profile top app bar as a RowScope composable.
 * It shows a back icon only when the state asks for one. The icon uses the captured click handler,
 * the theme's secondary text color and a size of 12. Its change flags come from the captured outer
 * flags.
 */
package com.fenvilin.android.screens.community.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBarIcon
import profiledata.CommunityProfileState

internal class CommunityProfileTopAppBarLambda2 (
    val state: CommunityProfileState,
    val onBackClick: () -> Unit,
    val changed: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke (topAppBarScope: RowScope, composer: Composer, defaultsChanged: Int) {
        // The body is skipped only when (defaultsChanged and 81) equals 16 while the composer is
        // skipping. With flags 17 the masked value is 17, so the icon is built again.
        if ((defaultsChanged and 0b1010001 != 0b0000010000 || !composer.skipping)) {
            if (state.showBackButton) {
                composer.startReplaceableGroup(1576339633)
                val appColors = composer.consume(AppTheme.LocalAppColors)
                composer.endReplaceableGroup()
                val iconColor = appColors.secondaryText()
                // arguments: click handler, icon resource, unset slot, size, color, composer, changed flags, default mask
                AppBarIcon(
                    onBackClick,
                    2131165540,
                    null,
                    12f,
                    iconColor,
                    composer,
                    changed shr 9 and 0b0001110 or 0b110000000000,
                    4,
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
