/*
 * Draws one pager page for the photo at the given index: a zoomable, cropped image with a trash
 * button laid over it, and a multi-line caption field beneath. Each control gets a small callable
 * object that holds this photo's details. A trash tap passes the photo URI to the caller's
 * selection handler. Each caption edit passes the URI and the new text to the caller's caption
 * handler.
 */
package com.fenvilin.android.ui.photo

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import com.fenvilin.android.ui.buttons.IconButton
import com.fenvilin.android.ui.forms.TextFieldForm
import com.fenvilin.android.ui.images.ZoomableImage
import com.fenvilin.android.utils.formFieldBehavior
import icons.DrawableIcon
import photostate.PhotosUploadState
import textfield.TextFieldState

@Composable
internal operator fun PhotosUploadState.invoke(
    pagerScope: PagerScope,
    page: Int,
    onPhotoSelected: (Uri) -> Unit,
    onCaptionChanged: (Uri, String) -> Unit,
) {
    // The page must lie within 0 until photos.size, or the list lookup throws.
    val photoDetails = photos[page]
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // TopEnd alignment places the button over the image's upper end corner, which is the right
        // corner in left-to-right layouts.
        Box(contentAlignment = Alignment.TopEnd) {
            ZoomableImage(
                url = photoDetails.uri.toString(),
                contentScale = ContentScale.Crop,
                modifier = Modifier.padding(start = 12.dp, end = 12.dp, top = 24.dp, bottom = 0.dp)
            )
            IconButton(
                icon = DrawableIcon(R.drawable.ic_trash),
                tint = ThemeLocals.current.textColor,
                modifier = Modifier.padding(top = 16.dp, end = 8.dp),
                onClick = PhotoSelectedAction(
                    onPhotoSelected = onPhotoSelected,
                    photoDetails = photoDetails
                )
            )
        }
        // A null caption shows as empty text, and the field state is rebuilt from the photo's
        // caption each time this body recomposes.
        TextFieldForm(
            state = TextFieldState(text = photoDetails.caption ?: ""),
            modifier = Modifier.padding(12.dp).formFieldBehavior(),
            onValueChange = CaptionChangedAction(
                onCaptionChanged = onCaptionChanged,
                photoDetails = photoDetails
            ),
            placeholder = { Text(text = stringResource(id = R.string.photo_caption_placeholder)) },
            singleLine = false
        )
    }
}
