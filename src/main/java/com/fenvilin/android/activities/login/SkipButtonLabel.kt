/*
 * Renders the localized skip text in the theme text color and labelLarge style.
 */
package com.fenvilin.android.activities.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors

/**
 * The RowScope receiver means it can only run inside a row scope, such as a Material3 Button
 * content slot.
 */
private val SkipButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.intro_skip),
        color = LocalThemeColors.current.textColor,
        style = MaterialTheme.typography.labelLarge
    )
}
