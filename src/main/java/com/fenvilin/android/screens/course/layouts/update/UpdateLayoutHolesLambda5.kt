/*
 * Shows the section header above the hole names and pars as a full-width label on a band in the
 * app divider colour, with text in the app text colour.
 */
package com.fenvilin.android.screens.course.layouts.update

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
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
import resources.stringResource
import styles.textStyle

internal object UpdateLayoutHolesLambda5 {
    /**
     * The modifier order matters: fillMaxWidth, then background, then padding. The band therefore
     * spans the whole row and the padded area, 4 dp above and below the text and 12 dp on each
     * side, instead of only the text bounds.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.course_layout_update_hole_names_pars),
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalAppColors.current.divider, RectangleShape)
                .padding(horizontal = 12.dp, vertical = 4.dp),
            style = textStyle(MaterialTheme.typography),
            color = LocalAppColors.current.text
        )
    }
}
