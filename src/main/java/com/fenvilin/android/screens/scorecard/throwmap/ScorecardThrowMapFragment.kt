/*
 * Shows a scorecard's throw map in Compose and turns the selected hole into a shareable image. The
 * Compose content reads the view model's uiState, and the hole navigation callbacks change
 * selectedHoleNumber and call publishState to redraw. A captured map bitmap goes out as a
 * ShowShareDialog event on the view model's event bus and comes back to onEvent. onEvent lays the
 * bitmap out with hole and round texts, captures that layout and opens ShareImageDialogFragment.
 * The dialog's result returns through the listener set in onCreate, which publishes ShareImage or
 * ShareToReceiver events for onEvent, with mapBitmap holding the image between these steps.
 */
package com.fenvilin.android.screens.scorecard.throwmap

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import binding.ViewBindingBase
import com.regasoftware.fenvilin.R
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.ui.dialogs.sharing.ShareImageDialogFragment
import com.fenvilin.android.ui.scorecard.RelativeScoreType
import com.fenvilin.android.utils.sharing.SharingReceiverType
import com.fenvilin.android.screens.base.BaseBindingFragment
import common.ScorecardThrowMapResourceProvider
import databinding.LeagueEventDetailsBinding
import databinding.ScorecardThrowMapBinding
import dates.formatDate
import message.MessageState
import provider.AndroidContextProvider
import share.shareImage
import share.shareToReceiver
import styles.appBarSubtitle
import styles.appBarTitle
import viewutils.captureBitmap
import java.util.Locale

class ScorecardThrowMapFragment : BaseBindingFragment<LeagueEventDetailsBinding>() {

    val viewModel by viewModels<ScorecardThrowMapViewModel>()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBindingBase =
        LeagueEventDetailsBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog's actions are carried out here, and they take the image from
        // viewModel.mapBitmap, which onEvent sets just before it shows the dialog.
        setFragmentResultListener("ShareImageDialogFragment_Request") { _, bundle ->
            when (bundle.getParcelable<ShareImageDialogFragment.Result>("ShareImageDialogFragment_Result")) {
                ShareImageDialogFragment.Result.SHARE -> {
                    viewModel.mapBitmap?.let {
                        viewModel.eventBus.publish(ScorecardThrowMapViewModel.Events.ShareImage(it))
                        // Cleared after sharing so a later result cannot share the same image
                        // again; SAVE leaves mapBitmap in place, and DISMISS only clears it.
                        viewModel.mapBitmap = null
                    }
                }
                ShareImageDialogFragment.Result.SAVE -> {
                    viewModel.mapBitmap?.let { viewModel.eventBus.publish(ScorecardThrowMapViewModel.Events.ShareToReceiver(it)) }
                }
                ShareImageDialogFragment.Result.DISMISS -> {
                    viewModel.mapBitmap = null
                }
                // A bundle with no result value under the result key is ignored.
                null -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        with(binding.composeView) {
            setContent {
                AppTheme {
                    // Nothing is drawn until uiState has a value; each publishState call supplies
                    // a new value and recomposes this block.
                    val state = viewModel.uiState.observeAsState().value
                    if (state != null) {
                        BaseScreen(
                            this@ScorecardThrowMapFragment,
                            useAppDefaultMaxWidth = true,
                            appBar = {
                                AppBar(
                                    activity = requireActivity(),
                                    navController = findNavController(),
                                    content = {
                                        Column {
                                            Text(
                                                text = state.title,
                                                style = MaterialTheme.typography.appBarTitle,
                                                color = AppTheme.colors.primaryText,
                                            )
                                            Text(
                                                text = state.subtitle,
                                                style = MaterialTheme.typography.appBarSubtitle,
                                                color = AppTheme.colors.secondaryText,
                                            )
                                        }
                                    }
                                )
                            }
                        )
                        ScorecardThrowMapContent(
                            state = state,
                            onBack = {
                                viewModel.selectedHoleNumber = null
                                viewModel.publishState()
                            },
                            onPreviousHole = handler@{
                                // With no hole selected the press does nothing; otherwise the
                                // index steps back, and stepping back from 0 gives null, the state
                                // with no hole selected (2 becomes 1, 0 becomes null).
                                val selectedHoleIndex = viewModel.selectedHoleNumber ?: return@handler
                                viewModel.selectedHoleNumber = if (selectedHoleIndex > 0) selectedHoleIndex - 1 else null
                                viewModel.publishState()
                            },
                            onNextHole = handler@{
                                viewModel.selectedHoleNumber?.let {
                                    // Stops at the last hole: with 18 holes lastIndex is 17, so a
                                    // press at 17 changes nothing.
                                    if (it >= viewModel.scorecardDataWrapper.holes().lastIndex) return@handler
                                }
                                // A null selection counts as -1, so the first press from the
                                // no-hole state selects index 0.
                                viewModel.selectedHoleNumber = (viewModel.selectedHoleNumber ?: -1) + 1
                                viewModel.publishState()
                            },
                            onMapCaptured = handler@{ bitmap ->
                                // Builds the texts of the share graphic for the selected hole
                                val selectedHoleIndex = viewModel.selectedHoleNumber ?: return@handler
                                // If there is no selection, no user entry, or no hole whose
                                // holeIndex equals the selection, the handler ends and no share
                                // dialog is requested.
                                val entry = viewModel.scorecardDataWrapper.userEntry() ?: return@handler
                                val holeWrapper = entry.holeDataWrappers()
                                    .firstOrNull { it.scorecardHole().holeIndex() == selectedHoleIndex } ?: return@handler
                                // The provider must be a ScorecardThrowMapResourceProvider, or
                                // this cast throws a ClassCastException; the same holds for the
                                // context provider cast below.
                                val resources = viewModel.resourceProvider as ScorecardThrowMapResourceProvider
                                val parLabel = resources.parLabel.uppercase(Locale.ROOT)
                                val holeName = holeWrapper.layoutHole().name()
                                val par = holeWrapper.layoutHole().par()
                                val holeDistance = holeWrapper.distance()
                                val contextProvider = viewModel.contextProvider as AndroidContextProvider
                                val distanceText = com.google.gson.internal.bind.b_2.f(
                                    holeDistance, contextProvider.context, viewModel.distanceUnit
                                )
                                // For a par 3 hole the title is the hole name, four spaces, the
                                // upper-cased par label and 3, four spaces, then the distance
                                // text.
                                val title = "$holeName    $parLabel $par    $distanceText"
                                val relativeScoreType = holeWrapper.relativeScoreType(true, null)
                                // For 7 strokes on a par 3 this is 4, which fills the d_x_bogey
                                // string only when the type is TRIPLE_PLUS_BOGEY; every other type
                                // uses its display name.
                                val strokesOverPar = holeWrapper.scorecardHole().strokeCount() - holeWrapper.layoutHole().par()
                                val context = resources.context
                                val scoreText = if (relativeScoreType == RelativeScoreType.TRIPLE_PLUS_BOGEY) {
                                    context.getString(R.string.d_x_bogey, strokesOverPar).uppercase(Locale.getDefault())
                                } else {
                                    relativeScoreType.displayName(context).uppercase(Locale.getDefault())
                                }
                                val subtitle = "${holeWrapper.scorecardHole().strokeCount()}  |  $scoreText"
                                // The first throw supplies the drive distance and the last throw
                                // the putt distance. With no throws both strings get an empty
                                // value, and on a one-throw hole the same throw fills both.
                                val firstThrow = holeWrapper.scorecardHole().holeThrows().firstOrNull()
                                val lastThrow = holeWrapper.scorecardHole().holeThrows().lastOrNull()
                                val distanceContext = contextProvider.context
                                val driveText = context.getString(
                                    R.string.scorecard_map_based_drive_distance,
                                    if (firstThrow != null) {
                                        com.google.gson.internal.bind.b_2.f(
                                            firstThrow.distance(), distanceContext, viewModel.distanceUnit
                                        )
                                    } else {
                                        ""
                                    }
                                ).uppercase(Locale.getDefault())
                                val puttDistance = if (lastThrow != null) {
                                    com.google.gson.internal.bind.b_2.f(
                                        lastThrow.distance(), distanceContext, viewModel.distanceUnit
                                    )
                                } else {
                                    ""
                                }
                                val puttText = context.getString(R.string.scorecard_map_based_putt_distance, puttDistance)
                                    .uppercase(Locale.getDefault())
                                val courseName = viewModel.scorecardDataWrapper.courseName(distanceContext)
                                val layoutName = viewModel.scorecardDataWrapper.layoutName(distanceContext)
                                // The course and layout names are joined with a dash only when the
                                // layout name is non-empty; the date text below follows the same
                                // rule, adding a comma and the location.
                                val courseText = courseName + if (!TextUtils.isEmpty(layoutName)) " - " + layoutName else ""
                                val dateText = formatDate(viewModel.scorecardDataWrapper.scorecard().startDate())
                                val location = viewModel.scorecardDataWrapper.courseLayoutDataWrapper()
                                    ?.courseDataWrapper()?.course()?.location() ?: ""
                                val dateAndLocationText = dateText + if (!TextUtils.isEmpty(location)) ", " + location else ""
                                // onEvent receives this event and draws these texts onto the share
                                // layout in the same order.
                                viewModel.eventBus.publish(
                                    ScorecardThrowMapViewModel.Events.ShowShareDialog(
                                        bitmap, title, subtitle, driveText, puttText, courseText, dateAndLocationText
                                    )
                                )
                            },
                            onShareClicked = {
                                viewModel.onShareMapClicked()
                            },
                            onCloseShare = {
                                viewModel.mapState = null
                                viewModel.publishState()
                            },
                        )
                    }
                }
            }
        }

        // Events published by the handlers above and by the result listener are handled in
        // onEvent, observed with the view's lifecycle owner.
        viewModel.eventBus.observe(viewLifecycleOwner, ::onEvent)
    }

    private fun onEvent(event: ScorecardThrowMapViewModel.Events) {
        when(event) {
            is ScorecardThrowMapViewModel.Events.ShowShareDialog -> {
                // Fills the share layout with the event's image and texts; firstLine to fourthLine
                // hold the drive, putt, course and date-and-location texts, in the order
                // onMapCaptured passed them.
                ScorecardThrowMapBinding.inflate(layoutInflater, requireActivity().findViewById<ViewGroup>(com.regasoftware.fenvilin.R.id.nav_host_fragment_container)).apply {
                    scorecardThrowMapMainImage.setImageBitmap(event.bitmap)
                    scorecardThrowMapTitleTV.text = event.title
                    scorecardThrowMapSubtitleTV.text = event.subtitle
                    scorecardThrowMapGraphic1TV.text = event.firstLine
                    scorecardThrowMapGraphic2TV.text = event.secondLine
                    scorecardThrowMapGraphic3TV.text = event.thirdLine
                    scorecardThrowMapGraphic4TV.text = event.fourthLine

                    (root as? FrameLayout)?.let { frameLayout ->
                        val bitmap = frameLayout.captureBitmap()
                        // Only a FrameLayout root is captured, and the bitmap is stored before the
                        // dialog opens so the result listener can share or save it afterwards.
                        viewModel.mapBitmap = bitmap
                        val dialog = ShareImageDialogFragment().apply {
                            // The dialog gets the same bitmap under ARG_KEY.
                            arguments = bundleOf("ARG_KEY" to bitmap)
                        }
                        dialog.show(parentFragmentManager, null)
                    }
                }
            }
            is ScorecardThrowMapViewModel.Events.ShareImage -> {
                // Shares the captured image using the throw map title string.
                event.bitmap.shareImage(requireContext(), getString(R.string.scorecard_map_based_throw_map_title))
            }
            is ScorecardThrowMapViewModel.Events.ShareToReceiver -> {
                event.bitmap.shareToReceiver(requireActivity(), SharingReceiverType.scorecardMap) {
                    // Runs as the callback passed to shareToReceiver. It sets a message state with
                    // an empty first value and the provider's sharedMessage, then republishes so
                    // the content shows it, and onCloseShare clears it again.
                    viewModel.mapState = MessageState(
                        "",
                        (viewModel.resourceProvider as ScorecardThrowMapResourceProvider).sharedMessage
                    )
                    viewModel.publishState()
                }
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
