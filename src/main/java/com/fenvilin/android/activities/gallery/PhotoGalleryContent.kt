/*
 * Composable callable that draws a PhotoGalleryFrame for one screen state, sending report and star
 * taps to ReportPhotoAction and StarPhotoAction bound to the view model. Visibility is passed
 * twice: as the value read during this composition, and as a provider that reads visibleState each
 * time it is called.
 */
package com.fenvilin.android.activities.gallery

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.fenvilin.android.data.photo.Photo
import app.photogallery.PhotoGalleryScreenState
import app.photogallery.PhotoGalleryViewModel
import app.context.PhotoGalleryFrame

class PhotoGalleryContent(
    val photoGalleryState: PhotoGalleryViewModel,
    val sharedTransitionScope: SharedTransitionScope,
    val animatedVisibilityScope: AnimatedVisibilityScope,
    val visibleState: State<Boolean>
) {
    @Composable
    operator fun invoke(contentState: PhotoGalleryScreenState) {
        val visible = visibleState.value

        // Keyed on the view model, so each recomposition reuses the same action instance, and a
        // new one is built only for a different view model.
        val onReportClicked: (Photo) -> kotlin.Unit = remember(photoGalleryState) {
            ReportPhotoAction(photoGalleryState)
        }

        val onStarClicked: (Photo) -> kotlin.Unit = remember(photoGalleryState) {
            StarPhotoAction(photoGalleryState)
        }

        val visibleProvider: () -> Boolean = remember {
            {
                visibleState.value
            }
        }

        PhotoGalleryFrame(
            sharedTransitionScope,
            contentState,
            animatedVisibilityScope,
            visible,
            onReportClicked,
            onStarClicked,
            visibleProvider,
            null
        )
    }
}
