/*
 * Draws the smart layouts section heading as a lazy-list item. The Row places the localized label
 * first, then a 4 dp gap, then a tinted 20 dp smart-layouts icon. All three sit on a full-width
 * band of the section background color and are centred vertically against each other.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import androidx.compose.ui.res.stringResource
import style.textStyle

internal object SelectLayoutScreenLambda5 {
    /**
     * Top padding is 20 dp against 8 dp at the bottom, which leaves extra space above the heading.
     * Because background precedes padding, that space is colored too. The row's height is 28 dp
     * plus the taller of the label and the icon. With a 16 dp label, the 20 dp icon decides it: 20
     * + 20 + 8 = 48 dp.
     */
    val lambda5: @Composable LazyItemScope.() -> Unit = {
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
                        top = 20.dp,
                        end = 12.dp,
                        bottom = 8.dp,
                    ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.course_layout_smart_layouts),
                color = LocalAppColors.current.textPrimary,
                style =
                    MaterialTheme.typography.textStyle(),
            )
            // A fixed 4 dp gap keeps the icon from touching the label, whatever the length of the
            // translated text.
            Spacer(
                modifier =
                    Modifier.width(4.dp),
            )
            // contentDescription is null, so accessibility services skip the icon; the label
            // beside it already names the section. The iconTint color replaces the drawable's own
            // colors, so the icon follows the app theme.
            Icon(
                painter = painterResource(R.drawable.ic_smart_layouts),
                contentDescription = null,
                modifier =
                    Modifier.size(20.dp),
                tint = LocalAppColors.current.iconTint,
            )
        }
    }
}
