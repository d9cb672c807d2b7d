/*
 * Shows an edit screen for a scorecard's custom name inside a view-binding fragment, and leaves
 * the state and save logic to ScorecardEditViewModel. onViewCreated builds a top bar whose Save
 * button follows the view model's save state. It fills the binding's compose view with a name
 * field driven by uiState and sends every edit back to the view model. It also observes the view
 * model's event channel and pops the back stack when NavigateBack arrives.
 */
package com.fenvilin.android.screens.scorecard.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.regasoftware.fenvilin.R
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.setupScreen
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBarButton
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import common.SaveButtonState
import common.ViewBindingFragment
import databinding.LeagueEventDetailsBinding
import screenstate.ScorecardEditUiState
import viewbinding.ViewBindingBase

class ScorecardEditFragment : ViewBindingFragment<LeagueEventDetailsBinding>() {

    /**
     * viewModels() scopes the view model to this fragment, so its state survives configuration
     * changes.
     */
    private val viewModel: ScorecardEditViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, root: ViewGroup?): ViewBindingBase =
        LeagueEventDetailsBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScreen(
            withBackButton = true,
            topBar = {
                val saveButtonState = viewModel.saveButtonState.observeAsState(SaveButtonState(false))
                FenviLinTopAppBar(
                    hostActivity = requireActivity(),
                    navController = findNavController(),
                    navIcon = BackIcon,
                    actions = {
                        AppBarButton(
                            text = stringResource(id = R.string.all_save),
                            onClick = viewModel::onSaveClicked,
                            primaryColorOverride = if (saveButtonState.value.isSaving) {
                                AppTheme.colors.textDisabled
                            } else {
                                AppTheme.colors.primary
                            },
                            isLoading = saveButtonState.value.isSaving
                        )
                    }
                )
            }
        )

        binding.composeView.setContent {
            // ScorecardEditUiState.Initial is shown until uiState first emits.
            val uiState by viewModel.uiState.observeAsState(initial = ScorecardEditUiState.Initial)
            AppTheme {
                BaseScreen(
                    uiState = uiState
                ) {
                    CustomNameField(
                        state = it,
                        onNameChange = viewModel::onCustomNameEdited
                    )
                }
            }
        }

        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, so
        // no navigation runs against a view that is gone.
        viewModel.eventChannel.observe(viewLifecycleOwner) { event ->
            when (event) {
                ScorecardEditViewModel.NavigationEvents.NavigateBack -> {
                    findNavController().popBackStack()
                }
            }
        }
    }

}
