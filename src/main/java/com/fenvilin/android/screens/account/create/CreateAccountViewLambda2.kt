/*
 * Supplies one lazy-list item showing the set-up-account title text, styled and coloured from the
 * active theme.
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

internal object CreateAccountViewLambda2 {
    /**
     * The string, text style and colour are all read while composing, so a change of locale or
     * theme recomposes this item with the new values.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.set_up_account_title),
            style = TypographyStyles.titleStyle(MaterialTheme.typography),
            color = ThemeLocals.localColors.current.textColor()
        )
    }
}
