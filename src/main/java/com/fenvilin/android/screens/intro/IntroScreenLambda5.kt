/*
 * Row-scoped label for the set-up-my-account action, drawing the string in the button text style
 * with the theme's textOnPrimary color instead of textPrimary.
 */
package com.fenvilin.android.screens.intro

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import designsystem.buttonTextStyle

@Suppress("ktlint:standard:function-naming")
internal val IntroScreenLambda5: @Composable RowScope.() -> Unit = {
    val text = stringResource(R.string.intro_set_up_my_account)
    val style = MaterialTheme.typography.buttonTextStyle()
    val textColor = ThemeLocals.LocalAppColors.current.textOnPrimary
    Text(
        text = text,
        style = style,
        color = textColor
    )
}
