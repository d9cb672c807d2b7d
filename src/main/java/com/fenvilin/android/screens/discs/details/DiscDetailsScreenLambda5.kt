/*
 * Renders the disc_no_throws_message body text as a lazy-list item, coloured with the theme's
 * secondary text colour read from LocalAppColors.
 */
package com.fenvilin.android.screens.discs.details

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import strings.stringResource

internal object DiscDetailsScreenLambda5 {
    @Composable
    fun LazyItemScope.Content() {
        Text(
            text = stringResource(R.string.disc_no_throws_message),
            modifier = Modifier.padding(12.dp),
            color = LocalAppColors.current.secondaryText
        )
    }
}
