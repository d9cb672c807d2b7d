package imagepicker

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable

/** Opens the photo picker for one image; [onPicked] gets the chosen image, and nothing when the user backs out. */
@Composable
fun rememberPickImageLauncher(onPicked: (Uri) -> Unit): ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?> =
    rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> uri?.let(onPicked) }

/** Opens the camera, which writes its picture to the launched Uri; [onResult] tells whether it did. */
@Composable
fun rememberTakePictureLauncher(uri: Uri, onResult: (Boolean) -> Unit): ManagedActivityResultLauncher<Uri, Boolean> =
    rememberLauncherForActivityResult(ActivityResultContracts.TakePicture(), onResult)
