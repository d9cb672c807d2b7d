/*
 * Shows a list of throw-tracking options as rows inside a Column that the shared requester can
 * scroll into view. The row action is a ScoringTypeRowAction with constant 1 and is run through
 * SideEffect after each composition. Each row is marked selected when its value equals
 * options.throwTrackingOption. Its remembered DispatchAction carries onOptionSelected, the option
 * and stateHolder, with the constant 9.
 */
package app.scorecard.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.ui.scorecard.ScoringTypeRowAction
import kotlinx.coroutines.CoroutineScope

internal class ThrowTrackingOptionsContent(
    private val scorecardHandler: CoroutineScope,
    private val requester: BringIntoViewRequester,
    private val options: ScoringTypeSectionState,
    private val onOptionSelected: ValueCallback,
    private val stateHolder: MutableStateHolder
) {
    @Composable
    fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        // Remembered on scope and requester, so recomposition reuses one handler unless either
        // input changes.
        val handler = remember(scorecardHandler, requester) {
            ScoringTypeRowAction(scorecardHandler, requester, 1)
        }
        SideEffect(handler)
        Column(modifier = Modifier.bringIntoViewRequester(requester)) {
            for (throwTrackingOption in DataStoreRepository.ThrowTrackingOption.b()) {
                val rowState = ScoringSelectionRowState(
                    title = throwTrackingOption.c(),
                    subtitle = throwTrackingOption.a(),
                    isSelected = options.throwTrackingOption == throwTrackingOption
                )
                // One remembered action per option and callback pair, rebuilt only when one of
                // those keys changes.
                val action = remember(onOptionSelected, throwTrackingOption) {
                    DispatchAction(onOptionSelected, throwTrackingOption, stateHolder, 9)
                }
                ActionRow(rowState, action, null)
            }
        }
    }
}
