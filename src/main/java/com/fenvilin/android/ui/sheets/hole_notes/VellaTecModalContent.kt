/*
 * Adds the sheet's body to a lazy list. One item animates between the loaded view and the note
 * list as screenState.viewState changes. A second item holds a centred secondary button and is
 * present only while the list state is shown. Each callback goes to one place unchanged: onAction
 * to the loaded view, onSelect to the list and onAddNote to the button.
 */
package com.fenvilin.android.ui.sheets.hole_notes

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.buttons.FenviLinButton
import buttons.ButtonConfig
import buttons.ButtonSecondaryStyle
import vellatec.VellaTecLoadedState
import vellatec.VellaTecListState
import vellatec.VellaTecScreenState
import androidx.compose.ui.res.stringResource

private fun LazyListScope.VellaTecModalContent(
    screenState: VellaTecScreenState,
    onAction: (Int) -> Unit,
    onSelect: (Int) -> Unit,
    onAddNote: () -> Unit,
) {
    // Both views share this one item, so AnimatedContent can fade between them in place using the
    // shared transition.
    item {
        AnimatedContent(
            targetState = screenState.viewState,
            modifier = Modifier.padding(horizontal = 20.dp),
            transitionSpec = VellaTecBottomSheetViewTransition,
            label = "",
        ) { viewState ->
            when (viewState) {
                is VellaTecLoadedState -> {
                    AllVellaTecView(
                        viewState = viewState,
                        onAction = onAction,
                    )
                }

                is VellaTecListState -> {
                    VellaTecList(
                        viewState = viewState,
                        onSelect = onSelect,
                    )
                }
            }
        }
    }

    // This check runs outside AnimatedContent, so the button item appears or disappears at once
    // instead of fading with the content.
    if (screenState.viewState is VellaTecListState) {
        item {
            // The spacers here and below keep a 20dp gap above and below the button.
            Spacer(Modifier.height(20.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                FenviLinButton(
                    config = ButtonConfig(
                        style = ButtonSecondaryStyle,
                        text = stringResource(R.string.hole_notes_show_all)
                    ),
                    onClick = onAddNote,
                )
            }
            Spacer(Modifier.height(20.dp))
        }
    }
}
