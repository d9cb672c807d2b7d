/*
 * Supplies one lazy-list item showing the set-up-account subtitle text, using the theme's subtitle
 * style rather than the title style.
 */
package com.fenvilin.android.screens.account.create

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import typography.TypographyStyles

internal object CreateAccountViewLambda4 {
    /**
     * The colour comes from the current ThemeLocals value and the style from MaterialTheme
     * typography, so theme changes recompose this text.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.set_up_account_subtitle),
            style = TypographyStyles.subtitleStyle(MaterialTheme.typography),
            color = ThemeLocals.localColors.current.textColor()
        )
    }
}
