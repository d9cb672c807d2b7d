/*
 * Row-scoped composable label that shows the already-have-an-account string in the design system's
 * button text style and the theme's primary text color.
 */
package com.fenvilin.android.screens.intro

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import com.fenvilin.android.ui.text.AppText
import designsystem.buttonTextStyle

/**
 * maxLines = 1 asks AppText to keep the label on a single line however long the translated string
 * is.
 */
internal val IntroScreenLambda1: @Composable RowScope.() -> Unit = {
    val text = stringResource(R.string.intro_already_have_account)
    val style = MaterialTheme.typography.buttonTextStyle()
    val color = ThemeLocals.LocalAppColors.current.textPrimary
    AppText(text = text, style = style, color = color, maxLines = 1)
}
