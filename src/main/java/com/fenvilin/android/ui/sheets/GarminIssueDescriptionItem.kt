/*
 * Supplies a lazy-list item that shows the accessory communication issue description as large body
 * text, with a 28 dp gap above it.
 */
package com.fenvilin.android.ui.sheets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors
import app.theme2.text

/**
 * The text color comes from LocalThemeColors.current, and the string is resolved by stringResource
 * when the item composes, so both follow the current theme and locale. The padding is 12 dp on
 * each side.
 */
internal val GarminIssueDescriptionItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(28.dp))
    Text(
        text = stringResource(R.string.accessories_garmin_comunication_issue_description),
        modifier = Modifier.padding(horizontal = 12.dp),
        color = LocalThemeColors.current.text,
        style = MaterialTheme.typography.bodyLarge
    )
}
