/*
 * Row-scoped label for going back, drawing the go-back string in the button text style with the
 * theme's textPrimary color.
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
internal val IntroScreenLambda6: @Composable RowScope.() -> Unit = {
    val text = stringResource(R.string.all_go_back)
    val textColor = ThemeLocals.LocalAppColors.current.textPrimary
    val style = MaterialTheme.typography.buttonTextStyle()
    Text(
        text = text,
        style = style,
        color = textColor
    )
}
