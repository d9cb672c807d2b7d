/*
 * Renders the mark-active menu entry, stacking a titleStyle title in primaryText over a bodyMedium
 * description in secondaryText. Both strings are read from resources.
 */
package com.fenvilin.android.ui.course.layouts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import designsystem.titleStyle

/**
 * Held in a top-level val, so the lambda is created once and reused.
 */
internal val CourseLayoutOptionsDropDownMenuLambda8: @Composable () -> Unit = {
    Column {
        Text(
            text = stringResource(R.string.course_layout_menu_mark_active_title),
            style = MaterialTheme.typography.titleStyle(),
            color = LocalAppColors.current.primaryText
        )
        // This 4 dp spacer is the only space between the lines, because Column inserts none
        // itself.
        Spacer(Modifier.height(4.dp))
        Text(
            text = stringResource(
                R.string.course_layout_menu_mark_active_description
            ),
            style = MaterialTheme.typography.bodyMedium,
            color = LocalAppColors.current.secondaryText
        )
    }
}
