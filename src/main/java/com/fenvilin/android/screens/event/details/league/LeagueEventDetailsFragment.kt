/*
 * Shows a league event's details: a Compose top app bar with a share action, a manage action once
 * the user is checked in, and a compose view hosting the round list. The event is reloaded from
 * the view model on every resume. Each NavigationEvent the view model emits is turned into an
 * Android action: an account bottom sheet, back navigation, an email chooser or URL, a website
 * viewer, a share sheet, or a navigation route carrying JSON-encoded arguments.
 */
package com.fenvilin.android.screens.event.details.league

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.core.app.ShareCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.regasoftware.fenvilin.R
import com.fenvilin.android.activities.scorecard_setup.ScorecardSetupActivity
import com.fenvilin.android.activities.webview.RotatableWebsiteViewerActivity
import com.fenvilin.android.config.FenviLinUrl
import com.fenvilin.android.data.event.getWebsiteUrl
import com.fenvilin.android.data.event.summary
import com.fenvilin.android.navigation.Flows
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.screens.base.setScreenContent
import com.fenvilin.android.ui.app_bar.ManageAction
import com.fenvilin.android.ui.app_bar.ShareAction
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetFragment
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import com.fenvilin.android.utils.ext.getDarkModeImageUrl
import com.fenvilin.android.utils.navigate
import com.fenvilin.android.utils.navigateToFlow
import com.fenvilin.android.utils.sharing.SharingReceiver
import com.fenvilin.android.utils.sharing.SharingReceiverType
import databinding.LeagueEventDetailsBinding
import fragments.BindingFragment
import intents.openUrl
import intents.share
import kotlinx.serialization.json.Json

class LeagueEventDetailsFragment : BindingFragment<LeagueEventDetailsBinding>() {

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * and is shared by the Compose content below.
     */
    private val viewModel: LeagueEventDetailsViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return LeagueEventDetailsBinding.inflate(inflater, container)
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than once in onViewCreated re-fetches the event each time the user
        // returns, for example from the scorecard or website screens, so the check-in state in the
        // top bar follows that reload.
        viewModel.loadEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setScreenContent(hasTopAppBar = true) {
            // Observed as Compose state so the top bar recomposes when check-in changes; before
            // the first value arrives it is null.
            val checkInState = viewModel.checkInState.observeAsState()
            FenviLinTopAppBar(
                requireActivity(),
                findNavController(),
                { LeagueEventDetailsTopBarTitle() },
                actions = {
                    ShareAction(viewModel::onShareEventClicked, R.drawable.ic_share_nodes)
                    if (checkInState.value?.checkedIn == true) {
                        // Shown only when checkedIn is exactly true; a null state or false hides
                        // the manage action.
                        ManageAction(
                            text = stringResource(id = R.string.events_manage),
                            onClick = viewModel::onManageClicked
                        )
                    }
                }
            )
        }
        binding.composeView.setContent {
            EventRoundListScreen()
        }
        // Tied to viewLifecycleOwner so navigation events are handled only while the view exists,
        // and the observer is removed when the view is destroyed.
        viewModel.eventChannel.observe(viewLifecycleOwner) { onNavigationEvent(it) }
    }

    private fun onNavigationEvent(event: LeagueEventDetailsViewModel.NavigationEvent) {
        when (event) {
            is LeagueEventDetailsViewModel.NavigationEvent.AccountRequired -> {
                val type = AccountRequiredBottomSheetState.Type.EVENT_CHECK_IN
                val analyticsSource = event.analyticsSource
                val bottomSheet = AccountRequiredBottomSheetFragment()
                bottomSheet.arguments = Bundle().apply {
                    // The sheet receives its state as a Parcelable under "ARG_KEY", pairing the
                    // fixed EVENT_CHECK_IN type with the analytics source carried by the event.
                    putParcelable("ARG_KEY", AccountRequiredBottomSheetState(type, analyticsSource))
                }
                bottomSheet.show(parentFragmentManager, tag)
            }
            is LeagueEventDetailsViewModel.NavigationEvent.Back -> findNavController().popBackStack()
            is LeagueEventDetailsViewModel.NavigationEvent.Email -> {
                val emailAddress = event.address
                // An address containing "@" opens a mail-app chooser with the event's subject;
                // anything else, such as a web link, falls through to openUrl. The return keeps
                // both from running for the same event.
                if (emailAddress.contains("@")) {
                    ShareCompat.IntentBuilder.from(activity as Activity)
                        .setType("message/rfc822")
                        .addEmailTo(emailAddress)
                        .setSubject(event.subject)
                        .setChooserTitle(R.string.login_email)
                        .startChooser()
                    return
                }
                requireActivity().openUrl(emailAddress)
            }
            is LeagueEventDetailsViewModel.NavigationEvent.OpenEvent -> {
                val context = requireActivity()
                val parseEvent = event.event
                // The viewer URL comes from the event's website URL built with the dark-mode-aware
                // image URL value from the context, and the event name is passed as the title.
                startActivityForResult(
                    RotatableWebsiteViewerActivity.newIntent(
                        context, parseEvent.getWebsiteUrl(requireContext().getDarkModeImageUrl()), parseEvent.name, false, false
                    ), 54512
                )
            }
            is LeagueEventDetailsViewModel.NavigationEvent.Scorecard -> {
                val args = Flows.Scorecard.Args(event.eventId, event.divisionCode, event.isCheckedIn)
                // The args are serialized to JSON and then URI-encoded, so characters such as
                // slashes and braces stay inside the single path segment appended after the route
                // name.
                val encodedArgs = Uri.encode(Json.encodeToString(Flows.Scorecard.Args.serializer(), args))
                navigateToFlow("scorecard_flow" + "/" + encodedArgs)
                // When hosted by ScorecardSetupActivity, that activity is finished after the
                // scorecard flow starts, so it does not stay behind the scorecard.
                if (activity is ScorecardSetupActivity) {
                    activity?.finish()
                }
            }
            is LeagueEventDetailsViewModel.NavigationEvent.ScorecardSetup -> {
                // Inside ScorecardSetupActivity the event goes to the legacy select-players screen
                // in the current graph. Elsewhere a new scorecard setup flow starts, with only its
                // second argument set and the other two null.
                if (activity is ScorecardSetupActivity) {
                    val args = Screens.ScorecardSetup.LegacySelectPlayersEvent.Args(event.event.toScorecardSetupMinimal())
                    val encodedArgs = Uri.encode(
                        Json.encodeToString(Screens.ScorecardSetup.LegacySelectPlayersEvent.Args.serializer(), args)
                    )
                    navigate("scorecard_setup_legacy_select_players_event" + "/" + encodedArgs)
                } else {
                    val args = Flows.ScorecardSetup.Args(null, event.event.toScorecardSetupMinimal(), null)
                    val encodedArgs = Uri.encode(Json.encodeToString(Flows.ScorecardSetup.Args.serializer(), args))
                    navigateToFlow("scorecard_setup_flow" + "/" + encodedArgs)
                }
            }
            is LeagueEventDetailsViewModel.NavigationEvent.Share -> {
                val context = requireActivity()
                val parseEvent = event.event
                val receiver = SharingReceiver.createIntent(
                    context = context,
                    type = SharingReceiverType.leagueEvent
                )
                // The link is the event's objectId appended to a fixed applink base. The shared
                // text is "name - summary", then the link on a new line.
                val link = "https://app.discgolf.example/applink/event/" + parseEvent.objectId
                context.share(
                    shareText = parseEvent.name + " - " + parseEvent.summary + "\n" + link,
                    subText = context.getString(R.string.all_share),
                    title = parseEvent.name,
                    receiver = receiver
                )
            }
            is LeagueEventDetailsViewModel.NavigationEvent.Website -> {
                // The event's URL is combined with the dark-mode image URL value, and the result
                // is opened in the website viewer flow titled with the event name.
                val imageUrl = FenviLinUrl.build(event.url, requireContext().getDarkModeImageUrl())
                navigateToFlow(Screens.WebsiteViewer.route(
                    Flows.WebsiteViewer.Args(imageUrl, event.event.name)
                ))
            }
        }
    }

}
