/*
 * Renders one lazy-list item of the demographics screen from a shared DemographicsScreenState,
 * with the section chosen by the kind number fixed at construction.
 */
package app.compose.controls

import Si.k_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.screens2.GenderSection
import app.compose.screens2.ProfileDetailsStep

class ContentItem(
    private val state: DemographicsScreenState,
    private val onSelect: k_2<Any?>,
    private val kind: Int
) {
    @Composable
    fun invoke(item: LazyItemScope) {
        // Kind 0 shows the birth-year step with the stored year, and any other value shows the
        // padded gender section; both get the same onSelect callback.
        if (kind == 0) {
            ProfileDetailsStep(state, state.birthYear, onSelect)
        } else {
            GenderSection(state.genderSelectionState, onSelect, Modifier.padding(horizontal = 12.dp).padding(bottom = 20.dp))
        }
    }
}
