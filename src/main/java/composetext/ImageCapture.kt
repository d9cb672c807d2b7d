/*
 * Composable helpers that return a launcher for taking a photo with the camera.
 * rememberCaptureImage chains two launchers. The TakePicture result goes to a LambdaHost that
 * holds the crop launcher, the uri and the context. The crop launcher's result goes to a
 * PhotoSaveCallback with variant 0. rememberPickImage passes the TakePicture result straight to a
 * DispatchingLambda. Each callback is remembered with keys, so a new instance is built only when
 * one of its inputs changes.
 */
package composetext

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.data.dao.DispatchingLambda
import app.dispatch.LambdaHost
import imagecrop.ImageCropContract

@Composable
fun rememberCaptureImage(uri: Uri?, onNewImage: (Uri) -> Unit): ManagedActivityResultLauncher<Uri, Boolean> {
    val context = LocalContext.current

    // Variant 0 selects the "ExampleApp" branch of PhotoSaveCallback. Keying on onNewImage means a
    // fresh caller lambda yields a fresh callback rather than a stale one.
    val imageCallback = remember(context, onNewImage) {
        PhotoSaveCallback(context, onNewImage, 0)
    }

    val cameraLauncher = rememberLauncherForActivityResult(
        contract = ImageCropContract(),
        onResult = imageCallback
    )

    // Keyed on uri as well, so changing the target uri gives the TakePicture launcher a new
    // callback instance.
    val permissionCallback = remember(cameraLauncher, uri, context) {
        LambdaHost(cameraLauncher, uri, context)
    }

    return rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture(),
        onResult = permissionCallback
    )
}

@Composable
fun rememberPickImage(uri: Uri?, onNewImage: (Uri) -> Unit): ManagedActivityResultLauncher<Uri, Boolean> {

    val imageCallback = remember(onNewImage, uri) {
        DispatchingLambda(15, onNewImage, uri)
    }

    return rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture(),
        onResult = imageCallback
    )
}
