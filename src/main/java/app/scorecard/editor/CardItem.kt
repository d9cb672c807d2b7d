/*
 * Renders one of three cards inside a lazy list item, chosen by the kind fixed at construction.
 * Kind 0 shows the settings section, kind 1 passes the options state to a_2.x, and any other kind
 * shows an options card with the card state. Every branch receives the same change callback and
 * differs only in which part of the shared screen state it reads and in its padding.
 */
package app.scorecard.editor

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.scorecard.fields.SettingsSection
import app.ui.cards.OptionsCard
import io.sentry.config.a_2

class CardItem(
    private val state: ScorecardPersonalizationScreenState,
    private val onChange: (Any?) -> Unit,
    private val kind: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (this.kind) {
            0 -> {
                SettingsSection(
                    this.state.settingsState,
                    this.onChange,
                    Modifier.padding(horizontal = 12.dp, vertical = 12.dp)
                )
            }

            1 -> {
                // The padding is 12 dp at start and end, none on top and 20 dp below, unlike the
                // uniform 12 dp on every side in kind 0.
                a_2.x(
                    this.state.optionsState,
                    this.onChange,
                    Modifier.padding(12.dp, 0.dp, 12.dp, 20.dp)
                )
            }

            else -> {
                // Apart from the state, callback, padding and the shared card content from
                // ScorecardEditSingletons, every argument is a fixed literal, so this card never
                // changes its setup per instance.
                OptionsCard(
                    this.state.cardState,
                    this.onChange,
                    Modifier.padding(horizontal = 12.dp),
                    null,
                    null,
                    null,
                    null,
                    null,
                    ScorecardEditSingletons.cardContent,
                    0,
                    0.0f,
                    3000,
                    false,
                    null,
                    false,
                    null,
                    null
                )
            }
        }
    }
}
