/*
 * Lazy-list item that renders the disc golf experience prompt in the prompt text style and primary
 * text color, stretched across the full width of its item.
 */
package com.fenvilin.android.screens.intro

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import designsystem.promptTextStyle

/**
 * Because the text fills the width, TextAlign.Start puts it at the leading edge: left in
 * left-to-right layouts, right in right-to-left ones.
 */
internal val IntroScreenLambda2: @Composable LazyItemScope.() -> Unit = {
    val modifier = Modifier.fillMaxWidth()
    val text = stringResource(R.string.disc_golf_experience_prompt)
    val color = ThemeLocals.LocalAppColors.current.textPrimary
    val style = MaterialTheme.typography.promptTextStyle()
    Text(
        modifier = modifier, text = text, color = color, style = style, textAlign = TextAlign.Start
    )
}
