/*
 * Provides a lazy-list item showing the niced-by heading text in the theme's text colour and body
 * style.
 */
package com.fenvilin.android.screens.community.nices

import androidx.compose.foundation.layout.q
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.J0_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import strings.stringResource
import style.AppColorsUtils
import ui.EmptyModifier

internal object NicedByScreenLambda2 {
    /**
     * Colour and style are read from composition locals each time the item composes.
     */
    internal val instance: @Composable (LazyItemScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.community_connections_niced_by),
            modifier = q.j(u_2.c(EmptyModifier, 1.0f), 12f, 24f, 12f, 8f),
            color = LocalAppColors.current.textColor(),
            style = AppColorsUtils.bodyStyle(J0_2.a.current),
        )
    }
}
