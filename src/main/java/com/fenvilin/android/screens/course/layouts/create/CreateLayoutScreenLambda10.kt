/*
 * Renders the hole count prompt as lazy list item content: a heading line followed by an
 * explanatory message, both read from string resources.
 */
package com.fenvilin.android.screens.course.layouts.create

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import style.labelStyle

/**
 * Both texts use the same 12dp horizontal and 8dp vertical padding and the theme's text color.
 * Only the heading uses labelStyle, while the message takes typography.k. The receiver has no
 * parameters, so the output depends only on resources and the current theme.
 */
@Suppress("FunctionName")
internal val `CreateLayoutScreenLambda-10`: @Composable LazyItemScope.() -> Unit = {
    Text(
        modifier = Modifier.padding(
            horizontal = 12.dp,
            vertical = 8.dp,
        ),
        text = stringResource(R.string.course_layout_select_hole_count),
        color = LocalAppColors.current.textColor(),
        style = MaterialTheme.typography.labelStyle(),
    )
    Text(
        modifier = Modifier.padding(
            horizontal = 12.dp,
            vertical = 8.dp,
        ),
        text = stringResource(R.string.course_layout_select_hole_count_msg),
        color = LocalAppColors.current.textColor(),
        style = MaterialTheme.typography.k,
    )
}
