package app.ui.compose6

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.badgeLabel
import app.theme2.listBody
import app.theme2.listHeader

/** Indicator under the selected tab; nothing is drawn when the index is past the last tab. */
fun tabIndicator(selectedTabIndex: Int): @Composable (List<TabPosition>) -> Unit = { tabPositions ->
    if (selectedTabIndex < tabPositions.size) {
        // With three tabs, index 3 draws nothing. The padding narrows the indicator by 24dp on
        // each side of the tab.
        TabRowDefaults.Indicator(
            modifier = Modifier
                .tabIndicatorOffset(tabPositions[selectedTabIndex])
                .padding(horizontal = 24.dp)
        )
    }
}

/** Badge showing [count]; nothing is shown when the count is zero. */
fun countBadge(count: Int): @Composable BoxScope.() -> Unit = {
    if (count != 0) {
        // Only zero is skipped, so a negative count still shows a badge.
        Badge(containerColor = LocalThemeColors.current.badge) {
            // The count is shown in full with no cap, so 150 shows as "150".
            Text(
                text = count.toString(),
                style = MaterialTheme.typography.badgeLabel,
                color = LocalThemeColors.current.onBadge,
            )
        }
    }
}

/** List item heading whose text depends on whether [count] is zero. */
fun listHeaderItem(count: Int): @Composable LazyItemScope.() -> Unit = {
    val text = if (count == 0) {
        // Only zero picks the first string. Any other value, negatives included, picks the second.
        stringResource(2131887239)
    } else {
        stringResource(2131887241)
    }
    Text(
        text = text,
        style = MaterialTheme.typography.listHeader,
        color = LocalThemeColors.current.headerText,
    )
}

/** List item body text whose text depends on whether [count] is zero. */
fun listBodyItem(count: Int): @Composable LazyItemScope.() -> Unit = {
    val text = if (count == 0) {
        // Only zero picks the first string. Any other value, negatives included, picks the second.
        stringResource(2131887238)
    } else {
        stringResource(2131887240)
    }
    Text(
        text = text,
        style = MaterialTheme.typography.listBody,
        color = LocalThemeColors.current.bodyText,
    )
}
