/*
 * Renders the photo gallery screen by passing a view model and shared state holders to
 * ScreenStateContent. That call gets the current dialog state, the incoming padding, four dialog
 * and bottom-sheet callbacks bound to the view model, and a PhotoGalleryContent built from the
 * same objects.
 */
package com.fenvilin.android.activities.gallery

import androidx.compose.animation.q
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import badges.BadgeActions
import gallerystate.PhotoGalleryScreenState
import app.photogallery.PhotoGalleryViewModel
import screenstate.ScreenStateContent

class PhotoGalleryScreenContent(
    val viewModel: PhotoGalleryViewModel,
    val dialogState: MutableState<PhotoGalleryScreenState>,
    val animatedVisibilityScope: q,
    val galleryState: BadgeActions,
    val photoList: MutableState<*>,
) {

    /**
     * Applies the given padding values to the whole screen through the modifier.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Reading dialogState.value during composition makes this recompose whenever a new dialog
        // state is assigned.
        ScreenStateContent(
            dialogState = dialogState.value,
            modifier = Modifier.Companion.padding(paddingValues),
            onOkayDialogDismissed = viewModel::onOkayDialogDismissed,
            onCreateAccountClicked = viewModel::onCreateAccountClicked,
            onLogInClicked = viewModel::onLogInClicked,
            onAccountRequiredBottomSheetDismissed = viewModel::onAccountRequiredBottomSheetDismissed,
            content = PhotoGalleryContent(
                viewModel = viewModel,
                animatedVisibilityScope = animatedVisibilityScope,
                galleryState = galleryState,
                photoList = photoList,
            ),
        )
    }
}
