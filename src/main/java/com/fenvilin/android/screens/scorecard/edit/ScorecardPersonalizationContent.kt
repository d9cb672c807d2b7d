/*
 * Renders the scorecard personalization screen and connects its image flows to the view model.
 * invoke observes uiState and counts the existing photos. It then builds a multi-image picker, a
 * single-image launcher and a photo callback, and each one forwards its result to a view model
 * handler. One-off label events are mapped to navigator calls, which receive those pickers.
 * Dismissals go back to the view model, and ScorecardPersonalizationBody draws the content.
 */
package com.fenvilin.android.screens.scorecard.edit

import N5.j
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.fenvilin.android.utils.SingleEventEffect
import composetext.AppFileProvider
import imagepicker.rememberImagePicker
import imagepicker.rememberPickImage
import navigation.ScorecardNavigator
import app.scorecard.editor.ScorecardPersonalizationScreenState
import uicomponents.ScreenStateContent
import uistate.ContentState
import com.fenvilin.android.screens.base.ScreenState.Loading as LoadingState

class ScorecardPersonalizationContent(
    private val viewModel: ScorecardPersonalizationViewModel,
    private val navigator: ScorecardNavigator
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {

        val uiState by viewModel.uiState.observeAsState(LoadingState)
        // Null whenever uiState is not a ContentState, for example while loading, so mediaCount
        // falls back to 0.
        val screenState = (uiState as? ContentState<*>)?.data as ScorecardPersonalizationScreenState?
        val mediaCount = screenState?.let { it.photoUploadState.photos.size } ?: 0
        // Five images minus the ones already added, but never fewer than two
        val remaining = maxOf(5 - mediaCount, 2)

        // With four photos, 5 - 4 = 1, so maxOf raises the limit passed here to 2; with no photos
        // it is 5.
        val imagePicker = rememberImagePicker(
            onImagesSelected = { uris -> viewModel.onImagesSelected(uris) },
            remainingImages = remaining
        )

        val onImageSelected: (Uri?) -> Unit = { uri -> viewModel.onHeroImageSelected(uri) }
        // A null uri from the launcher is passed on unchanged to onHeroImageSelected.
        val imageResultLauncher = rememberLauncherForActivityResult(contract = j(3)) { uri ->
            onImageSelected(uri)
        }

        // The same uri is given to rememberPickImage and to the personalization menu, so both use
        // one file location.
        val photoUri = AppFileProvider.selectedImageUri(context = LocalContext.current)

        val pickImage = rememberPickImage(photoUri) { savedUri ->
            viewModel.onPhotoTaken(savedUri)
        }

        val labelEvents = kotlinx.coroutines.flow.d_2.s(viewModel.labelEvents.flow)
        // Slot types other than Background, Location and Media fall into the empty else branch and
        // are ignored.
        SingleEventEffect(labelEvents, null) { event ->
            when (event) {
                is ScorecardCardSlot.Background -> {
                    navigator.navigateToChangeBackground(imagePicker, imageResultLauncher)
                }
                is ScorecardCardSlot.Location -> {
                    navigator.navigateToChangeLocation(event.courseName, event.layoutName)
                }
                is ScorecardCardSlot.Media -> {
                    navigator.showPersonalizationMenu(photoUri, mediaCount, pickImage, imagePicker)
                }
                else -> {}
            }
        }

        ScreenStateContent(
            modifier = Modifier.padding(paddingValues),
            state = uiState,
            onDialogDismissed = viewModel::onOkayDialogDismissed,
            onNotificationBannerDismissed = viewModel::onLocalNotificationBannerDismissed,
            content = { ScorecardPersonalizationBody(viewModel)() }
        )
    }
}
