/*
 * Supplies a lazy-list item with a 28 dp gap and then a 48 dp communication-problem icon tinted in
 * the theme text color.
 */
package com.fenvilin.android.ui.sheets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors
import app.theme2.text

/**
 * contentDescription is null, so accessibility services get no label for the icon. The tint is
 * read from LocalThemeColors.current, so the icon follows the theme.
 */
internal val GarminIssueIconItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(28.dp))
    Icon(
        modifier = Modifier.size(48.dp),
        painter = painterResource(R.drawable.ic_communication_problem_wifi),
        contentDescription = null,
        tint = LocalThemeColors.current.text
    )
}
