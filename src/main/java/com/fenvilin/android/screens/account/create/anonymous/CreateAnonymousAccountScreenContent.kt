/*
 * Connects the anonymous profile screen to its view model. BaseScreen renders the current
 * ScorecardViewState. The content callbacks write the name and the error into view model fields,
 * then replace viewModel.viewState with a matching ContentViewState. Profile creation starts in a
 * coroutine only when the name is non-empty.
 */
package com.fenvilin.android.screens.account.create.anonymous

import Me.I_2
import Z.N_2
import androidx.compose.runtime.Composable
import anonymousaccount.CreateAnonymousAccountState
import com.regasoftware.fenvilin.R
import com.fenvilin.android.screens.base.BaseScreen
import kotlinx.coroutines.launch
import viewmodel.ViewModelCoroutineScope
import viewstate.ContentViewState
import viewstate.ScorecardViewState

internal class CreateAnonymousAccountScreenContent(
    private val uiState: N_2<ScorecardViewState>,
    private val onBack: () -> Unit,
    private val viewModel: CreateAnonymousAccountViewModel,
) {
    @Composable
    fun Content() {
        BaseScreen(
            scorecardViewState = uiState.value,
            onContentStateCreated = { contentState ->
                CreateAnonymousAccountContent(
                    state = contentState,
                    onPlayerNameChanged = { name ->
                        viewModel.playerName = name
                        viewModel.playerNameError = null
                        viewModel.viewState.value = ContentViewState(CreateAnonymousAccountState(name, null))
                    },
                    onCreateProfileClicked = {
                        if (viewModel.playerName.isEmpty()) {
                            // Only an empty name is rejected. A name made only of spaces, such as
                            // "  ", passes the isEmpty check and goes on to createProfile.
                            val error = viewModel.resourceProvider.context.getString(R.string.all_required)
                            viewModel.playerNameError = error
                            // The error goes both to the field and to a new view state, so the
                            // shown message and the stored name stay in step.
                            viewModel.viewState.value = ContentViewState(
                                CreateAnonymousAccountState(viewModel.playerName, error)
                            )
                        } else {
                            ViewModelCoroutineScope.scopeOf(viewModel).launch(I_2.c) {
                                viewModel.createProfile()
                            }
                        }
                    },
                    onBackClicked = onBack
                )
            }
        )
    }
}
