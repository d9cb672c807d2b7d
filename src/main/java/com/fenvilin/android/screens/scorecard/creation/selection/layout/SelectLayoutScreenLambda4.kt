/*
 * Draws the events section heading as a lazy-list item. It shows the localized events label in
 * primary text color on a full-width band of the section background color. The label is centred
 * vertically within the row.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import androidx.compose.ui.res.stringResource
import style.textStyle

internal object SelectLayoutScreenLambda4 {
    /**
     * Background comes before padding here, so the section color also covers the 12 dp sides and
     * the 8 dp top and bottom. For example, a label 20 dp tall gives a colored band 36 dp high (8
     * + 20 + 8). Moving background after padding would leave those margins uncolored.
     */
    val lambda4: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier =
                Modifier
                    .fillParentMaxWidth()
                    .background(
                        LocalAppColors.current.sectionBackground,
                        RectangleShape,
                    ).fillMaxWidth()
                    .padding(
                        start = 12.dp,
                        top = 8.dp,
                        end = 12.dp,
                        bottom = 8.dp,
                    ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The style is whatever the textStyle() extension returns for the current
            // MaterialTheme typography. Changing that function restyles this heading and every
            // other heading that shares it.
            Text(
                text = stringResource(R.string.events),
                color = LocalAppColors.current.textPrimary,
                style =
                    MaterialTheme.typography.textStyle(),
            )
        }
    }
}
