/*
 * Builds the whole scorecard personalization list: invoking it on a LazyListScope adds ten items
 * in a fixed order. Nine of them wrap the shared screen state and some of the callbacks held here,
 * and the tenth uses shared singleton content. Callbacks are routed by position, not by name; for
 * example, onHoleEdit and onAddHole reach the details section, and onRemoveHole reaches the kind 1
 * card. No item keys are given, so Compose tracks each item by its position, and reordering these
 * calls changes which saved item state belongs to which row.
 */
package app.scorecard.editor

import androidx.compose.foundation.lazy.LazyListScope
import app.content.items.ItemContent
import app.content.rows.RowContent

class ScorecardLazyContent(
    private val state: ScorecardPersonalizationScreenState,
    private val onNameChange: (Any?) -> Unit,
    private val onCourseSelect: (Any?) -> Unit,
    private val onPlayersChange: () -> Unit,
    private val onTeeChange: (Any?) -> Unit,
    private val onSaveClick: () -> Unit,
    private val onCardToggle: (Any?) -> Unit,
    private val onCardEdit: (Any?) -> Unit,
    private val onHoleToggle: (Any?) -> Unit,
    private val onSaveScores: () -> Unit,
    private val onCardSave: (Any?) -> Unit,
    private val onHoleEdit: (Any?) -> Unit,
    private val onAddHole: (Any?) -> Unit,
    private val onRemoveHole: (Any?) -> Unit,
    private val onPlayerToggle: (Any?) -> Unit,
    private val onPlayerSelect: () -> Unit,
    private val photoCallbacks: (Any?) -> Unit,
    private val onPhotoDismiss: () -> Unit
) : (LazyListScope) -> Unit {
    // Adds the editor's list items in display order.
    override fun invoke(p0: LazyListScope) {
        // The same SectionItem class serves the first and seventh items and differs only in kind
        // and callbacks; CardItem likewise serves three items with kinds 0, 1 and 2.
        val headerSection = SectionItem(this.state, this.onNameChange, this.onCourseSelect, 0)
        p0.item { headerSection(this) }
        val summaryItem = ItemContent(14, this.state)
        p0.item { summaryItem(this) }
        val playersItem = LazyItemContent(this.state, this.onPlayersChange, this.onTeeChange, this.onSaveClick, 0)
        p0.item { playersItem(this) }
        val rowItem = RowContent(
            this.state,
            this.onCardToggle,
            this.onCardEdit,
            this.onHoleToggle,
            this.onSaveScores,
            6
        )
        p0.item { rowItem(this) }
        val settingsItem = CardItem(this.state, this.onCardSave, 0)
        p0.item { settingsItem(this) }
        // This item takes its content from ScorecardEditSingletons instead of a wrapper built
        // here, so it receives neither the state nor any callback from this instance.
        p0.item(content = ScorecardEditSingletons.itemContent)
        val detailsSection = SectionItem(this.state, this.onHoleEdit, this.onAddHole, 1)
        p0.item { detailsSection(this) }
        val optionsItem = CardItem(this.state, this.onRemoveHole, 1)
        p0.item { optionsItem(this) }
        val cardItem = CardItem(this.state, this.onPlayerToggle, 2)
        p0.item { cardItem(this) }
        val photoItem = LazyItemContent(this.state, this.onPlayerSelect, this.photoCallbacks, this.onPhotoDismiss, 1)
        p0.item { photoItem(this) }
    }
}
