/*
 * Renders a full-width header row in a lazy list item, showing the localized layout name label on
 * a band in the theme's border color.
 */
package com.fenvilin.android.screens.course.layouts.create

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import style.bodyStyle

/**
 * background is applied before padding, so the colored band fills the entire width and also the
 * 12dp horizontal and 4dp vertical inset around the text. The 4dp vertical padding makes this
 * header shorter than the 8dp warning rows. Text color and bodyStyle come from the current theme.
 */
@Suppress("FunctionName")
internal val `CreateLayoutScreenLambda-3`: @Composable LazyItemScope.() -> Unit = {
    Text(
        modifier = Modifier.fillMaxWidth(1f)
            .background(LocalAppColors.current.borderColor(), RectangleShape)
            .padding(
                horizontal = 12.dp,
                vertical = 4.dp,
            ),
        text = stringResource(R.string.course_layout_name),
        color = LocalAppColors.current.textColor(),
        style = MaterialTheme.typography.bodyStyle(),
    )
}
