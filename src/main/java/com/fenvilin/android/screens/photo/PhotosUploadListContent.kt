/*
 * Builds the list content for the photo upload screen. An instance is itself a (LazyListScope) ->
 * Unit, so it can be passed straight to a lazy list as its content and run there, drawing from the
 * given state and callbacks.
 */
package com.fenvilin.android.screens.photo

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.ui.photo.PhotoAction
import com.fenvilin.android.ui.photo.PhotoItemView
import com.fenvilin.android.ui.photo.PhotoUploadHint
import photo.PhotoItem
import photoupload.PhotosUploadState
import spacing.VerticalSpacer

class PhotosUploadListContent(
    private val state: PhotosUploadState,
    private val onPhotoAction: (PhotoItem, PhotoAction) -> Unit,
    private val onPhotoClick: (PhotoItem) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The hint is its own first item, and items appear in the order these calls run.
        scope.item {
            PhotoUploadHint(state.hint)
        }
        scope.item {
            // The photo view and the 24 dp spacer share one item, so they scroll and are recycled
            // together.
            state.photo.PhotoItemView(onPhotoAction, onPhotoClick)
            Modifier.height(24.dp).VerticalSpacer()
        }
    }
}
