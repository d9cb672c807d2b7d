/*
 * Composable helpers that return launchers for choosing images. rememberImagePicker opens the
 * system visual-media picker for several items, capped at maxItems, and hands the chosen list to a
 * CallbackForwarder. rememberImageCropper chains two launchers. A GetContent result goes to a
 * DispatchingLambda holding the crop launcher and context. The crop launcher's result is saved by
 * PhotoSaveCallback with variant 1.
 */
package composetext

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.data.dao.DispatchingLambda
import app.ui.screens.CallbackForwarder
import imagecrop.ImageCropContract

@Composable
fun rememberImagePicker(
    onImagesSelected: (List<Uri>) -> Unit,
    maxItems: Int = 20
): ManagedActivityResultLauncher<PickVisualMediaRequest, List<Uri>> {
    // PickMultipleVisualMedia requires maxItems greater than 1, so passing 1 or less throws when
    // this line runs.
    val contract = ActivityResultContracts.PickMultipleVisualMedia(maxItems)
    val callback = remember(onImagesSelected) {
        CallbackForwarder(onImagesSelected, 27)
    }
    return rememberLauncherForActivityResult(
        contract = contract,
        onResult = callback
    )
}

@Composable
fun rememberImageCropper(onImageCropped: (Uri) -> Unit): ManagedActivityResultLauncher<String, Uri?> {
    val context = LocalContext.current

    // Any variant other than 0 selects the "Player" branch of PhotoSaveCallback, so crops from
    // this path are saved under that name.
    val cropCallback = remember(context, onImageCropped) {
        PhotoSaveCallback(context, onImageCropped, 1)
    }
    val cropLauncher = rememberLauncherForActivityResult(
        contract = ImageCropContract(),
        onResult = cropCallback
    )
    // Despite its name this is the GetContent result callback, rebuilt whenever the crop launcher
    // or context changes.
    val contract = remember(cropLauncher, context) {
        DispatchingLambda(16, cropLauncher, context)
    }
    return rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = contract
    )
}
