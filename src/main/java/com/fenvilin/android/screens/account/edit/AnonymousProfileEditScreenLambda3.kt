/*
 * Lazy list item content that shows the login_my_profile string resource as a single header text.
 */
package com.fenvilin.android.screens.account.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.J0_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.fenvilin.android.theme.ThemeLocals
import com.regasoftware.fenvilin.R
import palette.headerStyle
import resources.stringResource

@Composable
internal fun LazyItemScope.AnonymousProfileEditScreenLambda3() {
    // Color comes from the theme's LocalColors textPrimary entry, and the style is headerStyle
    // applied to the current value of J0_2.a.
    Text(
        text = stringResource(R.string.login_my_profile),
        color = ThemeLocals.LocalColors.current.textPrimary,
        style = J0_2.a.current.headerStyle()
    )
}
