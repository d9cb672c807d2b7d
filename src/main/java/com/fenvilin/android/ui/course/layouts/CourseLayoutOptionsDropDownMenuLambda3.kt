/*
 * Renders the edit menu entry's title above its description. Both strings are resolved from
 * resources, and their colours are read from LocalAppColors at composition time.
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
 * One lambda instance is created for this val and reused by every caller.
 */
internal val CourseLayoutOptionsDropDownMenuLambda3: @Composable () -> Unit = {
    Column {
        Text(
            text = stringResource(R.string.course_layout_menu_edit_title),
            style = MaterialTheme.typography.titleStyle(),
            color = LocalAppColors.current.primaryText
        )
        // This fixed 4 dp spacer is the only thing separating the lines, because Column adds no
        // default spacing.
        Spacer(Modifier.height(4.dp))
        Text(
            text = stringResource(R.string.course_layout_menu_edit_description),
            style = MaterialTheme.typography.bodyMedium,
            color = LocalAppColors.current.secondaryText
        )
    }
}
