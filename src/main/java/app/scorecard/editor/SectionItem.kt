/*
 * Renders a section inside a lazy list item. Kind 0 shows the header section with headerState, and
 * any other kind shows the details section with detailsState. Both branches pass the two callbacks
 * in the same order and use the same padding: 12 dp at start and end, none on top and 20 dp below.
 */
package app.scorecard.editor

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.scorecard.fields.DetailsSection
import app.scorecard.header.SectionHeader

class SectionItem(
    private val state: ScorecardPersonalizationScreenState,
    private val onClick: (Any?) -> Unit,
    private val onValueChange: (Any?) -> Unit,
    private val kind: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (this.kind) {
            0 -> {
                SectionHeader(
                    this.state.headerState,
                    this.onClick,
                    this.onValueChange,
                    Modifier.padding(12.dp, 0.dp, 12.dp, 20.dp)
                )
            }

            else -> {
                DetailsSection(
                    this.state.detailsState,
                    this.onClick,
                    this.onValueChange,
                    Modifier.padding(12.dp, 0.dp, 12.dp, 20.dp)
                )
            }
        }
    }
}
