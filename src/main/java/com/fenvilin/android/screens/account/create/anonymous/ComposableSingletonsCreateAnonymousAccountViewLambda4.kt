/*
 * Composable lazy-list item body that shows the set_up_profile_subtitle string, in the theme's
 * primary text color and with the subtitle text style.
 */
package com.fenvilin.android.screens.account.create.anonymous

import Yf.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.J0_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import apptheme.AppColorsUtils
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals

internal object ComposableSingletonsCreateAnonymousAccountViewLambda4 {
    @Composable
    fun invoke(
        scope: LazyItemScope
    ) {
        // The value from J0_2.a.current is read once here because AppColorsUtils.subtitleStyle
        // needs it to build the style.
        val context = J0_2.a.current
        androidx.compose.material3.Text(
            text = c_2.I(R.string.set_up_profile_subtitle),
            color = ThemeLocals.LocalAppColors.current.primaryText,
            style = AppColorsUtils.subtitleStyle(context)
        )
    }
}
