/*
 * Wraps the find-friend content in AppTheme, passing false as its first argument. The content is a
 * composable lambda built from FindFriendDialogContent for the same fragment.
 */
package com.fenvilin.android.ui.dialogs.players

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

import com.fenvilin.android.theme.AppTheme

internal class FindFriendDialogTheme(private val fragment: FindFriendDialogFragment) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing to recompose when the inputs are unchanged
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The content runs inside the theme, so FindFriendDialog reads the colors and
            // typography that AppTheme provides.
            AppTheme(
                false,
                composableLambda(composer, 606205055, true, FindFriendDialogContent(fragment)),
                composer,
                48,
                1,
            )
        }
    }
}
