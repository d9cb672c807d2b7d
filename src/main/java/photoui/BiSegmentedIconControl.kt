/*
 * Lays out the photo upload screen as one lazy column built from PhotosUploadScreenState: a status
 * line, one block per photo, and a finish button. Caption edits and deletes are passed up together
 * with their photo. Nothing changes the state here, so the caller must feed new state back.
 */
package photoui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.photoupload.PhotosUploadScreenState
import app.theme2.LocalThemeColors
import coil.compose.AsyncImage
import com.fenvilin.android.data.photo.PhotoDetails
import com.fenvilin.android.ui.app_bar.AppBarIconButton
import com.regasoftware.fenvilin.R
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

/**
 * The photo upload screen's body: the upload's progress, each photo with its caption field and delete
 * button, and the finish button once every photo is uploaded.
 */
@Composable
fun BiSegmentedIconControl(
    state: PhotosUploadScreenState,
    onCaptionChanged: (PhotoDetails, String) -> Unit,
    onDeleteImageClicked: (PhotoDetails) -> Unit,
    goBack: () -> Unit,
    modifier: Modifier?,
    onFinishClicked: () -> Unit = goBack,
) {
    val progress = state.uploadProgressSectionState
    val photos = state.captionGalleryState.photoWithCaptionList
    // all() is true on an empty list, so with no photos the finished text shows and the button can
    // be enabled.
    val allUploaded = photos.all { it.isUploaded() }
    // A null modifier falls back to the empty Modifier before size and padding are added.
    LazyColumn((modifier ?: Modifier).fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item {
            Text(
                if (allUploaded) stringResource(R.string.course_photos_upload_finished)
                else stringResource(R.string.course_photos_upload_progress, progress.currentPhotoNum, progress.totalNumPhotos, progress.photoUploadProgress),
                color = LocalThemeColors.current.textSecondary,
            )
        }
        items(photos) { photo ->
            AsyncImage(photo.uri, contentDescription = null, modifier = Modifier.fillMaxWidth().height(200.dp), contentScale = ContentScale.Crop)
            // A null caption shows as an empty field, and each change reports the whole new text
            // with its photo.
            OutlinedTextField(photo.caption.orEmpty(), { onCaptionChanged(photo, it) }, Modifier.fillMaxWidth())
            AppBarIconButton({ onDeleteImageClicked(photo) }, R.drawable.ic_trash)
        }
        item {
            // Enabled only when every photo is uploaded and the progress section is not yet
            // complete; all uploaded with isComplete true leaves it disabled. onFinishClicked
            // defaults to goBack.
            AppButton(ButtonState(ButtonStyle.Primary, stringResource(R.string.all_finish), isEnabled = allUploaded && !progress.isComplete), onFinishClicked, Modifier.fillMaxWidth())
        }
    }
}
