/*
 * Binds the photo upload screen to its view model by passing the state and handler references to
 * BiSegmentedIconControl, with back navigation popping the nav stack and one argument left null.
 */
package com.fenvilin.android.screens.photo

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import photoui.BiSegmentedIconControl
import app.photoupload.PhotoUploadViewModel
import app.photoupload.PhotosUploadScreenState

@Composable
fun PhotoUploadScreenComposable(
    photoUploadScreenState: PhotosUploadScreenState,
    viewModel: PhotoUploadViewModel,
    navController: NavController
) {
    BiSegmentedIconControl(
        photoUploadScreenState,
        viewModel::onCaptionChanged,
        viewModel::onDeleteImageClicked,
        goBack = { navController.popBackStack() },
        null,
        viewModel::onFinishClicked,
    )
}
