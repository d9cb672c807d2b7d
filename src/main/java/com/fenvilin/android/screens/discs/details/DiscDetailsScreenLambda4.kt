/*
 * Renders the bold disc_no_throws heading as a lazy-list item, coloured with the theme's primary
 * text colour from LocalAppColors.
 */
package com.fenvilin.android.screens.discs.details

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import strings.stringResource

internal object DiscDetailsScreenLambda4 {
    @Composable
    fun LazyItemScope.Content() {
        // The two chained paddings add up: the first gives 12 dp on start and end, the second adds
        // 12 dp on top, and bottom stays 0 dp.
        Text(
            text = stringResource(R.string.disc_no_throws),
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 0.dp)
                .padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 0.dp),
            color = LocalAppColors.current.primaryText,
            fontWeight = FontWeight.Bold
        )
    }
}
