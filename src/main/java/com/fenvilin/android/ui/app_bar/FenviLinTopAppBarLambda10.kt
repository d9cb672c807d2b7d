/*
 * Shows the ic_xmark drawable as an icon tinted with the theme's secondaryText color, read from
 * LocalThemeColors.
 */
package com.fenvilin.android.ui.app_bar

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors
import app.theme2.secondaryText

internal class FenviLinTopAppBarLambda10 private constructor() {
    @Composable
    fun invoke() {
        // The null contentDescription gives screen readers no label. No size modifier is passed,
        // so Icon picks its own default size.
        Icon(painter = painterResource(
            id = R.drawable.ic_xmark),
            contentDescription = null,
            tint = LocalThemeColors.current.secondaryText
        )
    }
    companion object {
        internal val instance: FenviLinTopAppBarLambda10 = FenviLinTopAppBarLambda10()
    }
}
