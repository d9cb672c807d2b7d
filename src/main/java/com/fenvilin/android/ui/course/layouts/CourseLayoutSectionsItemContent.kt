/*
 * Lays out one course layout section in a top-aligned, start-aligned column: an optional title,
 * then each row drawn by CourseLayoutSectionsItemRow. As an extension on AnimatedVisibilityScope,
 * it can only be called inside an AnimatedVisibility content block.
 */
package com.fenvilin.android.ui.course.layouts

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.theme.ThemeLocals
import models.CourseLayoutSection
import theme.typographyStyle

private class CourseLayoutSectionsItemContent(
    private val section: CourseLayoutSection,
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title drops both the text and its leading spacer, so the column then starts with
        // the spacer below.
        if (section.title != null) {
            Spacer(Modifier.height(12.dp))
            Text(
                text = section.title,
                color = ThemeLocals.current.primaryText(),
                style = MaterialTheme.typography.typographyStyle,
            )
        }
        // This spacer is always emitted, even when rows is empty, so an untitled section with no
        // rows still takes 12 dp.
        Spacer(Modifier.height(12.dp))
        // Rows are separated by a spacer; none follows the last row
        section.rows.forEachIndexed { index, row ->
            CourseLayoutSectionsItemRow(item = row)
            if (index != section.rows.lastIndex) {
                Spacer(Modifier.height(12.dp))
            }
        }
    }
}
}
