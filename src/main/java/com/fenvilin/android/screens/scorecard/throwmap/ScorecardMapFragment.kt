/*
 * Shows a scorecard's throw map as a Compose screen and runs the flow for saving or sharing the
 * map as an image. The view model supplies screen state and sends events through a channel, which
 * onEvent handles. A ShareMap event is laid out off-screen with its texts and captured to a
 * bitmap. That bitmap is held in the view model's shareBitmap and offered in a share dialog. The
 * dialog's result comes back through a fragment result listener, which sends SaveImage or
 * ShareImage events into the same channel, so shareBitmap is the state shared between the steps.
 */
package com.fenvilin.android.screens.scorecard.throwmap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenvilin.android.navigation.Destinations
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.ui.dialogs.sharing.ShareImageDialogFragment
import com.fenvilin.android.utils.ObserveEvents
import com.fenvilin.android.utils.sharing.SharingReceiverType
import compose.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import databinding.ShareScorecardMapBinding
import dialogs.OkayDialogState
import kotlinx.coroutines.flow.receiveAsFlow
import com.fenvilin.android.screens.base.ScreenState
import sharing.captureBitmap
import sharing.saveImage
import sharing.shareImage
import toolbar.setTopBar
import typography.appBarSubtitle
import typography.appBarTitle

@AndroidEntryPoint
class ScorecardMapFragment : Fragment() {

    /**
     * Scoped to this fragment by viewModels(), so shareBitmap and pending events stay with this
     * fragment rather than with any one view.
     */
    val viewModel: ScorecardMapViewModel by viewModels()

    /**
     * Registers the dialog result listener, builds the themed UI and starts collecting events, all
     * inside the content passed to createComposeView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // Result of the share image dialog shown for the rendered map image
        setFragmentResultListener("ShareImageDialogFragment_Request") { _, bundle ->
            when (bundle.getParcelable<ShareImageDialogFragment.Result>("ShareImageDialogFragment_Result")) {
                // Saving uses the held bitmap once and then drops it; with no bitmap held, nothing
                // is sent.
                ShareImageDialogFragment.Result.SAVE -> {
                    val model = viewModel
                    val bitmap = model.shareBitmap
                    if (bitmap != null) {
                        model.events.send(ScorecardMapViewModel.Events.SaveImage(bitmap))
                        model.shareBitmap = null
                    }
                }

                // Unlike SAVE, this branch leaves shareBitmap set after sending the event.
                ShareImageDialogFragment.Result.SHARE -> {
                    val model = viewModel
                    val bitmap = model.shareBitmap
                    if (bitmap != null) {
                        model.events.send(ScorecardMapViewModel.Events.ShareImage(bitmap))
                    }
                }

                // Cancelling drops the captured bitmap so a later result cannot act on it.
                ShareImageDialogFragment.Result.CANCEL -> {
                    viewModel.shareBitmap = null
                }

                else -> Unit
            }
        }

        AppTheme(false) {
            // Until the LiveData emits, the screen is treated as Loading.
            val state by viewModel.screenState.observeAsState(ScreenState.Loading)

            val loadedState = state as? ScreenState.Success
            // The top bar with title and subtitle is set only for a Success state; in any other
            // state no top bar is set here.
            if (loadedState != null) {
                setTopBar(this@ScorecardMapFragment, listOf(Destinations.ScorecardMap), true) {
                    AppBar(
                        requireActivity(),
                        findNavController(),
                        {
                            Column {
                                Text(
                                    loadedState.data.title,
                                    style = MaterialTheme.typography.appBarTitle,
                                    color = AppTheme.colors.textPrimary
                                )
                                Text(
                                    loadedState.data.subtitle,
                                    style = MaterialTheme.typography.appBarSubtitle,
                                    color = AppTheme.colors.textSecondary
                                )
                            }
                        }
                    )
                }
            }

            // BaseScreen receives the full state and passes the loaded content to
            // ScorecardMapScreen, with the view model's handlers wired in as callbacks.
            BaseScreen(state) {
                ScorecardMapScreen(
                    it,
                    viewModel::onAllClicked,
                    viewModel::onBackClicked,
                    viewModel::onForwardClicked,
                    viewModel::onMapSnapshot,
                    viewModel::onShareMapClicked,
                    viewModel::onOkayDialogDismissed,
                    null
                )
            }
        }

        // Every view model event, including the ones the dialog listener sends, reaches onEvent
        // through this one flow.
        ObserveEvents(viewModel.events.channel.receiveAsFlow(), null, ::onEvent)
    }

    /**
     * Dispatches each view model event to image capture, saving or sharing.
     */
    private fun onEvent(event: ScorecardMapViewModel.Events) {
        when (event) {
            is ScorecardMapViewModel.Events.ShareMap -> {
                // Renders the map and its texts into an off-screen layout to build the image to share
                val group = requireActivity().findViewById<ViewGroup>(2131296789)
                // The share layout is inflated with the activity view found by id as its parent,
                // so the texts and map can be laid out before capture.
                val binding = ShareScorecardMapBinding.inflate(layoutInflater, group)
                binding.mapImage.setImageBitmap(event.bitmap)
                binding.holeText.setText(event.holeText)
                binding.scoreText.setText(event.scoreText)
                binding.firstThrowText.setText(event.firstThrowText)
                binding.lastThrowText.setText(event.lastThrowText)
                binding.roundText.setText(event.roundText)
                binding.courseText.setText(event.courseText)

                // Only when the root view is present is a bitmap captured and the dialog shown.
                val root: FrameLayout? = binding.root
                if (root != null) {
                    val bitmap = captureBitmap(root)
                    // Stored before the dialog opens, because the result listener reads
                    // shareBitmap from the view model rather than from the dialog.
                    viewModel.shareBitmap = bitmap
                    val dialog = ShareImageDialogFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("ARG_KEY", bitmap)
                        }
                    }
                    // The dialog gets the captured bitmap under ARG_KEY, and its choice comes back
                    // to the listener registered in onCreateView.
                    dialog.show(parentFragmentManager, null)
                }
            }

            is ScorecardMapViewModel.Events.SaveImage -> {
                val context = requireContext()
                val title = getString(2131822568)
                // Saves the bitmap with a title taken from a string resource.
                saveImage(event.bitmap, context, title)
            }

            is ScorecardMapViewModel.Events.ShareImage -> {
                shareImage(
                    event.bitmap,
                    requireActivity(),
                    SharingReceiverType.SCORECARD_MAP
                ) {
                    val model = viewModel
                    val message = model.resourceProvider.context.getString(2131820856)
                    model.okayDialogState = OkayDialogState("", message, null)
                    model.updateState()
                }
            }
        }
    }
}
