/*
 * Renders one of two lazy list items, chosen by the kind given at construction. Kind 0 shows the
 * players section with the whole screen state and all three callbacks. Any other kind stacks an
 * animated reveal block above an optional photo section. In that second branch the callbacks split
 * up: onAction goes only to the reveal content, while onItemChange and onDismiss go only to the
 * photo section.
 */
package app.scorecard.editor

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.reveal.RevealContent
import app.scorecard.photos.PhotoSection
import com.fenvilin.android.screens.scorecard.edit.PlayersSection

class LazyItemContent(
    private val state: ScorecardPersonalizationScreenState,
    private val onAction: () -> Unit,
    private val onItemChange: (Any?) -> Unit,
    private val onDismiss: () -> Unit,
    private val kind: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (this.kind) {
            0 -> {
                PlayersSection(
                    this.state,
                    this.onAction,
                    this.onItemChange,
                    this.onDismiss,
                    Modifier.padding(12.dp, 0.dp, 12.dp, 20.dp)
                )
            }

            else -> {
                // The column adds 20 dp above and below but no side padding, so only the photo
                // section gets its own 12 dp at start and end.
                Column(Modifier.padding(vertical = 20.dp)) {
                    val visible = this@LazyItemContent.state.isContentVisible
                    // This is built on every composition, even while hidden; AnimatedVisibility
                    // then animates it in or out whenever isContentVisible changes.
                    val revealContent = RevealContent(13, this@LazyItemContent.onAction)
                    AnimatedVisibility(visible = visible) {
                        revealContent(this)
                    }
                    // The photo section is shown only when photo data is present.
                    if (this@LazyItemContent.state.photoState != null) {
                        PhotoSection(
                            this@LazyItemContent.state.photoState,
                            this@LazyItemContent.onItemChange,
                            this@LazyItemContent.onDismiss,
                            Modifier.padding(start = 12.dp, end = 12.dp)
                        )
                    }
                }
            }
        }
    }
}
