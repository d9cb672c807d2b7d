/*
 * Composable lambda that renders the filter item's label as text, using the filterLabel
 * typography.
 */
package com.fenvilin.android.ui.events.search

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.fenvilin.android.theme.ThemeLocals
import filters.FilterItem
import styles.filterLabel

class EventSearchWhenWhereFilterRowFilterItemLabel(
    private val filterItem: FilterItem,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = filterItem.label,
            color = ThemeLocals.LocalColors.current.primaryText,
            style = MaterialTheme.typography.filterLabel
        )
    }
}
