/*
 * Builds the photo upload screen as Compose content from the lambda returned by onCreateView, with
 * PhotosUploadViewModel as the single source of state. App bar state decides whether a finish
 * button is shown, and screen state is wrapped in BaseScreen and drawn by PhotosUploadScreen. User
 * actions such as caption edits, image deletion and finish go back as view model calls, while
 * navigation events flow the other way through a channel into onNavigationEvent.
 */
package com.fenvilin.android.screens.photo

import J8.d_2
import K2.f_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenvilin.android.navigation.NavigationRoutes
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBarTextButton
import com.fenvilin.android.ui.app_bar.AppTopBar
import com.fenvilin.android.utils.ObserveAsEvents
import dagger.hilt.android.AndroidEntryPoint
import f6.q0_2
import jf.l_2

@AndroidEntryPoint
class PhotosUploadFragment : Fragment() {

    /**
     * Scoped to this fragment, so the app bar, the screen content and the event collector all read
     * one instance.
     */
    private val viewModel by viewModels<PhotosUploadViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = f_2.n(this) {
        val title = q0_2.B(NavigationRoutes.PhotosUpload)
        l_2.A(this@PhotosUploadFragment, title, true) {
            val appBarState = viewModel.appBarState.observeAsState()
            AppTopBar(
                requireActivity(),
                findNavController(),
                {},
                actions = {
                    // Disabled once tapped
                    val finishEnabled = remember(appBarState.value?.showFinishButton) {
                        // A null app bar state defaults to enabled, yet the button below appears
                        // only when the flag is exactly true.
                        mutableStateOf(appBarState.value?.showFinishButton ?: true)
                    }
                    if (appBarState.value?.showFinishButton == true) {
                        AppBarTextButton(
                            stringResource(2131820738),
                            {
                                // Disabled before the view model call, so a quick second tap
                                // cannot trigger onFinishClicked twice.
                                finishEnabled.value = false
                                viewModel.onFinishClicked()
                            },
                            enabled = finishEnabled.value
                        )
                    }
                }
            )
        }
        AppTheme(false) {
            val screenState by viewModel.screenState.observeAsState(d_2.a)
            // Nothing is rendered while the observed value is null.
            screenState?.let { state ->
                BaseScreen(state) { photoUploadScreenState ->
                    PhotosUploadScreen(
                        photoUploadScreenState,
                        viewModel::onCaptionChanged,
                        viewModel::onDeleteImageClicked
                    ) {
                        findNavController().q()
                    }
                }
            }
        }
        // Reading from a channel delivers each event to one collector once, so navigation does not
        // replay on recomposition.
        ObserveAsEvents(
            kotlinx.coroutines.flow.d_2.q(viewModel.navigationEvents.channel),
            null,
            this@PhotosUploadFragment::onNavigationEvent
        )
    }

    private fun onNavigationEvent(event: PhotosUploadViewModel.NavigationEvent) {
        // Only NavigateBack is acted on, and any other event is ignored.
        if (event == PhotosUploadViewModel.NavigationEvent.NavigateBack) {
            findNavController().q()
        }
    }

}
