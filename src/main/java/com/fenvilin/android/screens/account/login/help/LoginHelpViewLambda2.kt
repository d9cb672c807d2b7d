/*
 * Renders one localized string as Text, with typography from MaterialTheme passed through
 * toAppTextStyle and color taken from the app colors in ThemeLocals.
 */
package com.fenvilin.android.screens.account.login.help

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import apptheme.toAppTextStyle
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals

internal object LoginHelpViewLambda2 {
    @Composable
    fun invoke(item: LazyItemScope) {
        val text = stringResource(R.string.login_enter_your_email_to_reset_password)
        val appTextStyle = toAppTextStyle(MaterialTheme.typography)
        // Reading current ties this item to the nearest provided app colors, so it recomposes when
        // that value changes.
        val currentColors = ThemeLocals.localAppColors.current
        Text(
            text = text,
            color = currentColors.textColor,
            style = appTextStyle
        )
    }
}
