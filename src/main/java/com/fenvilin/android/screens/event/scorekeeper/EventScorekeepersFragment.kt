/*
 * Shows a screen where a scorekeeper types an event code to load a scorecard, or opens training
 * material. The text field's edits, focus changes and button clicks go to
 * EventScorekeepersViewModel, and the fragment draws the screen from the LiveData streams that the
 * view model exposes. One-off events open an etiquette dialog or an account-required sheet.
 * Navigation events route to the scorecard flow, passing its arguments as URI-encoded JSON, or to
 * a website viewer. The observers are registered before the argument code is applied, so an
 * AccountRequiredEvent set from the arguments reaches onEvent.
 */
package com.fenvilin.android.screens.event.scorekeeper

import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import base.BindingFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.regasoftware.fenvilin.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.Flows
import com.fenvilin.android.navigation.createWebsiteViewerRoute
import com.fenvilin.android.screens.base.setFragmentResultDialog
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetFragment
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import com.fenvilin.android.utils.navigateTo
import dagger.hilt.android.AndroidEntryPoint
import databinding.EventScorekeepersBinding
import etiquette.EtiquetteDialogFragment
import kotlinx.serialization.json.Json

@AndroidEntryPoint
class EventScorekeepersFragment : BindingFragment<EventScorekeepersBinding>() {

    private val viewModel by viewModels<EventScorekeepersViewModel>()

    /**
     * Builds the binding by looking up each required child in turn. The nested checks stop at the
     * first missing view and throw with its resource name. For example, if loading_group is
     * absent, missingId already holds R.id.loading_group, so the message names that id. The
     * instructions, loading_overlay and progress_bar views must exist but are not stored in the
     * binding. The root is cast to ConstraintLayout, so a layout with a different root type fails
     * with a ClassCastException instead.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): EventScorekeepersBinding {
        val view = inflater.inflate(R.layout.fragment_event_scorekeepers, container, false)
        // id of the view that is looked up next, reported if it is missing
        var missingId = R.id.instructions
        if (ViewBindings.findChildViewById<TextView>(view, R.id.instructions) != null) {
            missingId = R.id.load_scorecard_button
            val loadScorecardButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.load_scorecard_button)
            if (loadScorecardButton != null) {
                missingId = R.id.loading_group
                val loadingGroup = ViewBindings.findChildViewById<Group>(view, R.id.loading_group)
                if (loadingGroup != null) {
                    missingId = R.id.loading_overlay
                    if (ViewBindings.findChildViewById<View>(view, R.id.loading_overlay) != null) {
                        missingId = R.id.progress_bar
                        if (ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar) != null) {
                            missingId = R.id.scorekeeper_code_text_input_edit_text
                            val scorekeeperCodeTextInputEditText = ViewBindings.findChildViewById<TextInputEditText>(
                                view,
                                R.id.scorekeeper_code_text_input_edit_text
                            )
                            if (scorekeeperCodeTextInputEditText != null) {
                                missingId = R.id.scorekeeper_code_text_input_layout
                                val scorekeeperCodeTextInputLayout = ViewBindings.findChildViewById<TextInputLayout>(
                                    view,
                                    R.id.scorekeeper_code_text_input_layout
                                )
                                if (scorekeeperCodeTextInputLayout != null) {
                                    missingId = R.id.training_button
                                    val trainingButton =
                                        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.training_button)
                                    if (trainingButton != null) {
                                        return EventScorekeepersBinding(
                                            view as ConstraintLayout,
                                            loadScorecardButton,
                                            loadingGroup,
                                            scorekeeperCodeTextInputEditText,
                                            scorekeeperCodeTextInputLayout,
                                            trainingButton
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFragmentResultDialog(true) {
            AppBar(
                requireActivity(),
                findNavController(),
                AppBarDefaults.none
            )
        }

        // LiveData only delivers to these observers while the view lifecycle is at least started,
        // and it stops delivering when the view is destroyed, so no handler touches a binding that
        // is gone.
        viewModel.loadScorecardEvent.observe(viewLifecycleOwner, ::onEvent)
        viewModel.scorecardNavigationEvent.observe(viewLifecycleOwner, ::onNavigationEvent)
        viewModel.uiState.observe(viewLifecycleOwner, ::onButtonStateChange)
        viewModel.errorState.observe(viewLifecycleOwner, ::onTextFieldErrorStateChanged)
        // While the view model reports loading as true, the loading group covers the screen; false
        // hides it.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            binding.loadingGroup.isVisible = it
        }

        // The counter and the filter share the limit of 8. The layout shows "n/8", and typed or
        // pasted text beyond 8 characters is cut off, so pasting 10 characters keeps only the
        // first 8. Assigning the filters array replaces any filters set in the layout.
        binding.scorekeeperCodeTextInputLayout.counterMaxLength = 8
        val inputFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
        binding.scorekeeperCodeTextInputEditText.filters = inputFilters
        binding.scorekeeperCodeTextInputEditText.addTextChangedListener {
            // The editable can be null, and orEmpty turns that into "", so the view model always
            // receives a non-null string.
            viewModel.onScorekeeperCodeChanged(it?.toString().orEmpty())
        }
        binding.scorekeeperCodeTextInputEditText.setOnFocusChangeListener { _, hasFocus ->
            viewModel.onScorekeeperCodeFocusChanged(hasFocus)
        }

        // pre-fill the code from the arguments and ask for an account when not logged in
        arguments?.getString("event_scorekeepers" + "_arg_key")?.let { code ->
            binding.scorekeeperCodeTextInputEditText.setText(code)
            // The setText call above has already fired the text-changed listener, so
            // onScorekeeperCodeChanged has run with the filtered text; the property is then
            // assigned directly from the raw argument.
            viewModel.scorekeeperCode = code
            if (!viewModel.accountHandler.isLoggedIn()) {
                // Setting the value goes through the same LiveData that onEvent observes, so the
                // sheet is shown by onEvent once the view lifecycle starts, not directly here.
                viewModel.loadScorecardEvent.value = EventScorekeepersViewModel.Event.AccountRequiredEvent
            }
        }

        binding.loadScorecardButton.setOnClickListener {
            viewModel.onLoadScorecardClicked()
        }

        binding.trainingButton.setOnClickListener {
            viewModel.onTrainingClicked()
        }

    }

    /**
     * Handles only the etiquette and account-required events; any other event is ignored.
     */
    private fun onEvent(event: EventScorekeepersViewModel.Event) {
        when (event) {
            is EventScorekeepersViewModel.Event.ShowEtiquetteDialog -> showEtiquetteDialog(event.etiquetteChecked)
            EventScorekeepersViewModel.Event.AccountRequiredEvent -> {
                val fragment = AccountRequiredBottomSheetFragment()
                val bundle = Bundle()
                // The sheet reads its state from the "ARG_KEY" argument. The state is the generic
                // type, tagged with the scorekeeper-login event source.
                bundle.putParcelable(
                    "ARG_KEY",
                    AccountRequiredBottomSheetState(
                        AccountRequiredBottomSheetState.Type.GENERIC,
                        MixpanelEventSource.EVENT_SCOREKEEPER_LOGIN
                    )
                )
                fragment.arguments = bundle
                // The sheet goes on the parent fragment manager under this fragment's tag.
                fragment.show(parentFragmentManager, tag)
            }
            else -> Unit
        }
    }

    /**
     * The dialog starts from the checked state that the view model supplies. Checkbox changes and
     * the continue action call back into the view model, which decides what happens next.
     */
    private fun showEtiquetteDialog(etiquetteChecked: Boolean) {
        EtiquetteDialogFragment(
            etiquetteChecked,
            { checked -> viewModel.onEtiquetteCheckedChanged(checked) },
            { viewModel.onEtiqeutteContinueClicked() }
        ).show(parentFragmentManager, null)
    }

    private fun onNavigationEvent(event: EventScorekeepersViewModel.NavigationEvent) {
        when (event) {
            is EventScorekeepersViewModel.NavigationEvent.OpenScorecard -> {
                val scorecard = event.scorecard
                val args = Flows.Scorecard.Args(scorecard.id, scorecard.eventId, scorecard.isEventScorecard)
                // The route segment must be URI-encoded because JSON contains characters such as
                // braces, quotes and slashes that would break route parsing; for example, "{"
                // becomes "%7B".
                val encodedArgs = Uri.encode(Json.encodeToString(Flows.Scorecard.Args.serializer(), args))
                // The route is "scorecard_flow/" followed by the encoded arguments.
                navigateTo("scorecard_flow" + "/" + encodedArgs)
            }
            is EventScorekeepersViewModel.NavigationEvent.OpenTraining -> {
                // The training page opens in the website viewer, with the localized training
                // string as its title.
                val title = getString(R.string.event_scorekeepers_training)
                navigateTo(
                    createWebsiteViewerRoute(
                        Flows.WebsiteViewer.Args("https://live-scoring.example/help", title)
                    )
                )
            }
            else -> Unit
        }
    }

    private fun onButtonStateChange(state: EventScorekeepersViewModel.ButtonState) {
        // The button is enabled only for ButtonState.Enabled; every other state disables it.
        binding.loadScorecardButton.isEnabled = state == EventScorekeepersViewModel.ButtonState.Enabled
    }

    private fun onTextFieldErrorStateChanged(state: EventScorekeepersViewModel.TextFieldErrorState) {
        when (state) {
            is EventScorekeepersViewModel.TextFieldErrorState.Error -> {
                val message = state.message
                // An Error state with a null message leaves the error currently shown on the field
                // unchanged.
                if (message != null) {
                    binding.scorekeeperCodeTextInputLayout.error = message
                }
            }
            is EventScorekeepersViewModel.TextFieldErrorState.None -> {
                // Setting the error to null clears the error text from the field.
                binding.scorekeeperCodeTextInputLayout.error = null
            }
            else -> Unit
        }
    }

}
