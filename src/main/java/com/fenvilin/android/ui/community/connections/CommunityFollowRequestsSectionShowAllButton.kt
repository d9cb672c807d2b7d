/*
 * Draws a full-width secondary button, labelled with the show-all-requests string, that calls the
 * stored onShowAllClick when pressed. It is run with a scope, a composer and change flags, and it
 * may skip drawing.
 */
package com.fenvilin.android.ui.community.connections

import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.d_2
import button.ButtonConfig
import button.ButtonSecondaryStyle
import com.fenvilin.android.ui.buttons.SecondaryButton
import resources.stringResource
import ui.DefaultModifier

internal class CommunityFollowRequestsSectionShowAllButton(private val onShowAllClick: () -> Unit) : (b_2, d_2, Int) -> Unit {
    override fun invoke(
        scope: b_2,
        composer: d_2,
        changed: Int
    ) {
        // Of bits 0x01, 0x10 and 0x40 in changed, only 0x10 may be set. For example, 0x10 passes
        // but 0x11 fails. When the test passes, D() decides whether Q() runs in place of drawing.
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            val modifier = u_2.c(DefaultModifier, 1.0f)
            SecondaryButton(
                ButtonConfig(ButtonSecondaryStyle, stringResource(com.regasoftware.fenvilin.R.string.community_connections_show_all_requests, composer), null, null, null, null, false, false, false, 508),
                onShowAllClick,
                modifier,
                null,
                null,
                null,
                composer,
                384,
                56
            )
        }
    }
}
