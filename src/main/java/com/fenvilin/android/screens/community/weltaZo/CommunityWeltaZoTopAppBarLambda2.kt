/*
 * Supplies the CommunityWeltaZo top app bar's navigation slot. It shows a back icon only when the
 * state carries a scorecard name. Unlike the profile icon, it reads no theme colors. It passes
 * literal zeros for size and color with a default mask of 28.
 */
package com.fenvilin.android.screens.community.weltaZo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.fenvilin.android.ui.app_bar.AppBarIcon
import recapdata.CommunityWeltaZoState

internal class CommunityWeltaZoTopAppBarLambda2 (
    val state: CommunityWeltaZoState,
    val onBackClick: () -> Unit,
    val changed: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke (topAppBarScope: RowScope, composer: Composer, defaultsChanged: Int) {
        // The body is skipped only when (defaultsChanged and 81) equals 16 while the composer is
        // skipping.
        if ((defaultsChanged and 0b1010001 != 0b0000010000 || !composer.skipping)) {
            if (state.scorecardName != null) {
                // arguments: click handler, icon resource, unset slot, size, color, composer, changed flags, default mask
                AppBarIcon(
                    onBackClick,
                    2131165540,
                    null,
                    0f,
                    0L,
                    composer,
                    changed shr 9 and 0b0001110,
                    28,
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
