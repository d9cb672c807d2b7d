/*
 * Builds the practice screen's scrolling list: two circle sections from the UI state, each
 * preceded by a 12 dp gap, then another gap and a Finish button whose enabled flag comes from the
 * state. The score and finish callbacks are passed straight through, so this code keeps no state
 * of its own and only reflects what it is given.
 */
package com.fenvilin.android.screens.putting.practice

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttonconfig.ButtonConfig
import buttonconfig.ButtonStyle
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.putting.PuttingScorecard
import com.fenvilin.android.ui.buttons.FenviLinButton
import com.fenvilin.android.ui.putting.CircleSection
import puttingpractice.PuttingPracticeUiState

/**
 * Typed as an extension function on LazyListScope, so an instance can be handed directly to a lazy
 * list's content parameter.
 */
internal class PuttingPracticeLazyContent(
    private val uiState: PuttingPracticeUiState,
    private val onScoreEntered: (range: PuttingScorecard.PuttingRange, row: Int?) -> Unit,
    private val onFinishClicked: () -> Unit
) : LazyListScope.() -> Unit {
    /**
     * Items are added in call order, which is also their display order. Each spacer is its own
     * list item rather than padding on the sections.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            Spacer(modifier = Modifier.height(12.dp))
        }
        lazyListScope.item {
            CircleSection(
                section = uiState.firstGroup,
                onScoreEntered = onScoreEntered,
                modifier = Modifier.padding(horizontal = 12.dp)
            )
        }
        lazyListScope.item {
            Spacer(modifier = Modifier.height(12.dp))
        }
        lazyListScope.item {
            CircleSection(
                section = uiState.secondGroup,
                onScoreEntered = onScoreEntered,
                modifier = Modifier.padding(horizontal = 12.dp)
            )
        }
        lazyListScope.item {
            Spacer(modifier = Modifier.height(12.dp))
        }
        lazyListScope.item {
            // The button fills the width but keeps the same 12 dp horizontal inset as the
            // sections, so their edges line up.
            FenviLinButton(
                config = ButtonConfig(
                    style = ButtonStyle.Primary,
                    text = stringResource(id = R.string.all_finish),
                    enabled = uiState.finishEnabled
                ),
                onClick = onFinishClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
            )
        }
    }
}
