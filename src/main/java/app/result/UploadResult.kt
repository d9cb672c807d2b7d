package app.result

import android.net.Uri

/** Result of preparing one photo for upload: the file to upload, or why it could not be made. */
sealed class UploadResult {
    data class UploadSuccess(val uri: Uri) : UploadResult()

    data class UploadFailure(val exception: Exception) : UploadResult()
}
