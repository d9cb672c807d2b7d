/*
 * Shows a details screen as a Compose view inside a fragment, with a top app bar whose edit and
 * share actions call the view model. It also collects two event channels from that view model.
 * Navigation events open another route. Other events drive sharing: the fragment fills an
 * off-screen card from an event, renders it to a bitmap and stores that on the view model, or it
 * shares an image or text it is given. The fragment writes view-model fields and then calls
 * updateState so the screen sees the change.
 */
package com.fenvilin.android.screens.discs.throwss.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import appbar.setUpTopAppBar
import com.fenvilin.android.R
import com.fenvilin.android.navigation.NavigationRoutes
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBarIconAction
import com.fenvilin.android.ui.app_bar.AppBarTextAction
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.ui.discs.DiscImageLayout
import com.fenvilin.android.utils.CollectEvents
import com.fenvilin.android.utils.navigateTo
import com.fenvilin.android.utils.sharing.SharingReceiverType
import composeview.composeView
import dagger.hilt.android.AndroidEntryPoint
import dialogs.OkayDialogState
import kotlinx.coroutines.flow.receiveAsFlow
import routes.routeOf
import routes.routeWithArgs
import share.renderToBitmap
import share.shareImage
import share.shareText

@AndroidEntryPoint
class RalteRenDetailsFragment : Fragment() {

    private val viewModel: RalteRenDetailsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView(this) {
            setUpTopAppBar(this@RalteRenDetailsFragment, routeOf(NavigationRoutes.RalteRenDetails), true) {
                // The fragment does no work of its own on these clicks; both actions only forward
                // to view-model handlers.
                FenviLinTopAppBar(
                    requireActivity(),
                    findNavController(),
                    {},
                    actions = {
                        AppBarTextAction(stringResource(id = R.string.edit), viewModel::onEditThrowClicked)
                        AppBarIconAction(viewModel::onShareThrowClicked, 2131165603)
                    }
                )
            }
            AppTheme(false) {
                RalteRenDetailsContent(viewModel = viewModel)
            }
            // With receiveAsFlow, each channel element reaches a single collector and is consumed
            // once, so an event is not handled twice by these collectors.
            CollectEvents(viewModel.navigationEvents.channel.receiveAsFlow(), null, ::onNavigationEvent)
            CollectEvents(viewModel.events.channel.receiveAsFlow(), null, ::onEvent)
        }
    }

    private fun onNavigationEvent(event: RalteRenDetailsViewModel.NavigationEvent) {
        // Only OpenMiraTro is acted on; any other navigation event is ignored.
        if (event == RalteRenDetailsViewModel.NavigationEvent.OpenMiraTro) {
            navigateTo(this, routeWithArgs(NavigationRoutes.MiraTro, 0))
        }
    }

    private fun onEvent(event: RalteRenDetailsViewModel.Event) {
        if (event is RalteRenDetailsViewModel.Event.CreateShareImage) {
            // Builds the share card off-screen and hands its rendered bitmap to the view model.
            val container = activity?.findViewById<ViewGroup>(2131296542)
            // Passing false for attachToRoot keeps the card out of the activity's hierarchy, so
            // the container only supplies layout params. The container is null when the fragment
            // has no activity.
            val shareView = layoutInflater.inflate(2131492963, container, false) as FrameLayout
            val imageView = shareView.findViewById<ImageView>(2131296722)
            val discImageLayout: DiscImageLayout = shareView.findViewById(2131296592)
            val discTitleView: AppCompatTextView = shareView.findViewById(2131296594)
            val discSubtitleView: AppCompatTextView = shareView.findViewById(2131296595)
            val imageCaptionView: AppCompatTextView = shareView.findViewById(2131296721)
            val footerTitleView: AppCompatTextView = shareView.findViewById(2131297053)
            val footerSubtitleView: AppCompatTextView = shareView.findViewById(2131297055)
            // Every field is filled before rendering, because renderToBitmap captures the view as
            // it stands at that moment.
            imageView.setImageBitmap(event.bitmap)
            discTitleView.text = event.discTitle
            discSubtitleView.text = event.discSubtitle
            imageCaptionView.text = event.imageCaption
            footerTitleView.text = event.footerTitle
            footerSubtitleView.text = event.footerSubtitle
            discImageLayout.bind(event.discImage, event.discColor)
            val viewModel = viewModel
            // updateState is called only after shareBitmap is assigned.
            viewModel.shareBitmap = renderToBitmap(shareView)
            viewModel.updateState()
        } else if (event is RalteRenDetailsViewModel.Event.ShareImage) {
            // When shareImage invokes this lambda, the view model gets an OkayDialogState whose
            // message comes from a string resource, and updateState is then called.
            shareImage(event.image, requireActivity(), SharingReceiverType.DISC_THROW) {
                val viewModel = viewModel
                val message = viewModel.resourceProvider.context.getString(2131820856)
                viewModel.dialogState = OkayDialogState("", message, null)
                viewModel.updateState()
            }
        } else if (event is RalteRenDetailsViewModel.Event.ShareText) {
            // requireContext throws IllegalStateException if the fragment is detached when this
            // event arrives.
            shareText(event.text, requireContext(), requireContext().getString(2131822826))
        }
    }
}
