/*
 * Draws the inactive layouts section heading as a lazy-list item. It shows the localized label in
 * primary text color on a full-width band of the section background color, centred vertically in
 * its row.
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

internal object SelectLayoutScreenLambda9 {
    /**
     * Top padding here is 8 dp, like the events heading, rather than the 20 dp used by the smart
     * and classic headings. This row therefore adds only 16 dp around its label: an 18 dp label
     * gives a 34 dp band. Background precedes padding, so the margins are colored too.
     */
    val lambda9: @Composable LazyItemScope.() -> Unit = {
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
            // The style comes from the shared textStyle() extension, so this heading matches the
            // others in font. Only its spacing above differs.
            Text(
                text = stringResource(R.string.course_layout_inactive_layouts),
                color = LocalAppColors.current.textPrimary,
                style =
                    MaterialTheme.typography.textStyle(),
            )
        }
    }
}
