/*
 * Shows the opt-out confirmation's "change your mind" message as one Text in a lazy list item. The
 * message comes from a string resource and is drawn in the app text style with the theme's
 * secondary text color.
 */
package com.fenvilin.android.screens.community.optOut

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import apptheme.appTextStyle
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import textres.UDiscTextRes

object CommunityOptOutChangeYourMindItem {
    @Composable
    operator fun invoke(
        it: LazyItemScope,
    ) {
        Text(
            text = UDiscTextRes.stringRes(Modifier, 16, R.string.opt_out_confirmation_change_your_mind),
            style = appTextStyle(MaterialTheme.typography),
            color = ThemeLocals.appColors.current.textSecondary(),
        )
    }
}
