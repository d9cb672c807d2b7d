/*
 * Shows a full-width warning in a lazy list item, on a rectangular band filled with the theme's
 * border color.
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

/**
 * Modifier order matters here. fillMaxWidth comes first, then background, then padding, so the
 * colored band covers the whole row including the 12dp horizontal and 8dp vertical inset. If
 * padding came before background, the inset would stay uncolored. The text uses typography.k.
 */
@Suppress("FunctionName")
internal val `CreateLayoutScreenLambda-12`: @Composable LazyItemScope.() -> Unit = {
    Text(
        modifier = Modifier.fillMaxWidth(1f)
            .background(LocalAppColors.current.borderColor(), RectangleShape)
            .padding(
                horizontal = 12.dp,
                vertical = 8.dp,
            ),
        text = stringResource(R.string.course_layout_do_not_add_safari_warning),
        color = LocalAppColors.current.textColor(),
        style = MaterialTheme.typography.k,
    )
}
