/*
 * Draws one scoring-type section from its header state, passing the select and info callbacks
 * through untouched, then a theme-coloured divider, both inset 12dp from the sides. As a
 * composable LazyItemScope extension function, an instance can serve directly as lazy list item
 * content.
 */
package app.eventscore

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.scorecard.details.ScoringSection
import app.scorecard.details.ScoringTypeSectionState
import app.theme2.LocalThemeColors

internal class RowSectionItem(
    private val header: ScoringTypeSectionState,
    private val onSelect: (ScoringTypeOption) -> Unit,
    private val onInfo: (ScoringTypeOption) -> Unit
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        ScoringSection(
            header = header,
            onSelect = onSelect,
            onInfo = onInfo,
            0,
            modifier = Modifier.padding(horizontal = 12.dp)
        )
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 12.dp),
            color = LocalThemeColors.current.dividerColor()
        )
    }
}
