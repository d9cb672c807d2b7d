/*
 * Shows the label text for a player-search field in the find-friend dialog as a single shared
 * composable block. The label comes from a string resource, its colour from the theme's primary
 * text colour, and its style from appTextStyle. When the incoming flags allow it, the block is
 * skipped entirely.
 */
package com.fenvilin.android.ui.dialogs.players

import androidx.compose.material.Text
import androidx.compose.material.r0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import appstyle.appTextStyle
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors
import kotlin.jvm.internal.Lambda
import resources.resourceString

internal object ComposableSingletonsFindFriendDialogLambda1 : Lambda<Unit>(2), (Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val text = resourceString(R.string.friends_username_or_pdga, composer)
            composer.startReplaceableGroup(1576339633)
            val colors = composer.consume(LocalThemeColors.local)
            composer.endReplaceableGroup()
            // 65530 is 0xFFFA. Bits 0 and 2 are clear, and so are all bits from 16 up. That leaves
            // the text (position 0), colour (position 2) and style (position 16) as the given
            // arguments. Every other position falls back to Text's own default.
            Text(text, null, colors.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appTextStyle(composer.consume(r0_2.b)), composer, 0, 0, 65530)
        }
    }
}
