/*
 * Renders one lazy-list item showing the localized no-connection message in upper case. The
 * message is drawn in the primary text color on a square-cornered card-background fill and spans
 * the list viewport's width.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import androidx.compose.ui.res.stringResource

internal object SelectLayoutScreenLambda3 {
    /**
     * Padding is applied before background, so the card color fills only the inner area. The 12 dp
     * side margins and 4 dp top and bottom margins show whatever lies behind the item. Swapping
     * the two calls would paint the margins as well.
     */
    val lambda3: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier =
                Modifier
                    .fillParentMaxWidth()
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 4.dp)
                    .background(
                        LocalAppColors.current.cardBackground,
                        RectangleShape,
                    ),
        ) {
            // uppercase() runs after the resource lookup and uses Kotlin's locale-invariant rules,
            // so each translation can be stored in normal case.
            Text(
                text = stringResource(R.string.all_no_connection).uppercase(),
                color = LocalAppColors.current.textPrimary,
                style = MaterialTheme.typography.k,
            )
        }
    }
}
