/*
 * Renders the smart layouts description paragraph as a lazy-list item, in secondary text color on
 * the section background color.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.layout

import androidx.compose.foundation.background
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

internal object SelectLayoutScreenLambda6 {
    /**
     * The two padding calls add up to 12 dp on each side and 8 dp below, with none on top, so the
     * text begins flush at the item's top edge. Background is applied first, so the color also
     * covers the padded margins. Unlike the heading rows, the Text carries the modifiers itself,
     * with no Row around it.
     */
    val lambda6: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.select_layout_smart_layouts_description),
            modifier =
                Modifier
                    .fillParentMaxWidth()
                    .background(
                        LocalAppColors.current.sectionBackground,
                        RectangleShape,
                    ).padding(horizontal = 12.dp)
                    .padding(bottom = 8.dp),
            color = LocalAppColors.current.textSecondary,
            style = MaterialTheme.typography.k,
        )
    }
}
