/*
 * Drives a photo upload screen: it reads the navigation arguments, converts HEIC images to JPEG,
 * starts the upload and turns each progress callback into new UI state. The private fields hold
 * the current state, and updateState republishes both uiState and finishButtonState from them, so
 * every change to a field must be followed by a call to it. onFinishClicked then submits the
 * uploaded photos and shows a success or error banner.
 */
package com.fenvilin.android.screens.photo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import lifecycle.MutableUiState
import lifecycle.SavedStateWrapper
import lifecycle.ViewModel
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.photo.PhotoDetails
import com.fenvilin.android.data.photo.PhotoRepository
import com.fenvilin.android.data.photo.RoomPhotoRepository
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import navargs.SavedStateArgsParser
import files.FileNameGenerator
import photoupload.FinishButtonState
import photoupload.PhotosUploadContent
import photoui.PhotoList
import photoui.PhotoProgress
import events.EventChannel
import app.analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import analytics.CourseNameProperty
import conversion.ConversionFailure
import conversion.ConversionSuccess
import notices.SuccessBanner
import uistate.ContentState
import uistate.EmptyState
import appcontext.ContextWrapper
import routes.PhotoUploadArgs
import routes.PhotoUploadMetadataSerializers
import outcome.ConversionResult
import banners.NotificationBannerAction
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.reflect.typeOf

class PhotosUploadViewModel(
    savedStateHandle: SavedStateWrapper,
    private val photoRepository: PhotoRepository,
    private val contextWrapper: ContextWrapper,
    private val mixpanelAnalytics: AnalyticsTracker
) : ViewModel() {

    val uiState = MutableUiState<ContentState<PhotosUploadContent>>(EmptyState)
    val finishButtonState = MutableUiState<FinishButtonState>()

    val eventChannel = EventChannel<PhotosUploadEvent>()

    /**
     * Last percentage shown for the current photo; the upload callback compares new values against
     * it to decide whether to redraw.
     */
    private var progress = 0
    /**
     * True while a submit is running and after it succeeds; it disables the finish button and also
     * hides the progress bar.
     */
    private var finishDisabled = false
    private var isLoading = false

    private var errorBanner: NotificationBannerAction? = null
    private var successBanner: SuccessBanner? = null

    /**
     * Stays empty until init has finished converting, so the first updateState shows counts with
     * no photos.
     */
    var photoDetailsList: List<PhotoDetails> = emptyList()

    private val uploadMetadata: PhotoUploadMetadata
    private val photoCount: Int
    /**
     * One-based: it starts at 1 and is then replaced by the imageIndex that each upload callback
     * reports.
     */
    private var currentPhotoIndex = 1
    init {
        // checkNotNull throws IllegalStateException if the arguments cannot be parsed; the
        // metadata type needs its own serializer, passed in keyed by its reflected type.
        val args = checkNotNull(
            SavedStateArgsParser.parse(
                savedStateHandle,
                PhotoUploadArgs::class,
                mapOf(typeOf<PhotoUploadMetadata>() to PhotoUploadMetadataSerializers.metadataSerializer)
            )
        )

        uploadMetadata = args.metadata
        val photoUris = args.photoUris
        photoCount = photoUris.size
        currentPhotoIndex = 1
        updateState()

        val photoDetailsList = mutableListOf<PhotoDetails>()
        photoUris.forEach {
            var uri = it.toUri()
            val type = contextWrapper.context.contentResolver.getType(uri)
            // Only the exact MIME type image/heic is converted; every other type, including null,
            // is uploaded as is.
            if (type == "image/heic") {
                val uriResult = contextWrapper.context.convertHeicToJpeg(uri)
                if (uriResult is ConversionSuccess) {
                    uri = uriResult.uri
                } else {
                    val errorMessage = contextWrapper.context.getString(R.string.course_photos_upload_error_message)
                    errorBanner = NotificationBannerAction(
                        message = errorMessage,
                        type = LocalNotificationBannerState.Type.ERROR,
                        autoDismissMs = 5000
                    )
                    updateState()
                    // Skips only this photo and continues with the next; it is left out of the
                    // list, while photoCount, taken from the URIs, stays the same.
                    return@forEach
                }
            }

            photoDetailsList.add(PhotoDetails(uri))
        }

        this.photoDetailsList = photoDetailsList
        // The callback reports the percentage, the image index and a status for each update.
        photoRepository.uploadPhotos(photoDetailsList, uploadMetadata, 1) { progress, imageIndex, status ->
            if (status == RoomPhotoRepository.UploadStatus.ERROR) {
                val errorMessage = contextWrapper.context.getString(R.string.course_photos_upload_error_message)
                errorBanner = NotificationBannerAction(
                    message = errorMessage,
                    type = LocalNotificationBannerState.Type.ERROR,
                    autoDismissMs = 5000
                )
                updateState()
            }
            // Throttle: with stored progress 40 on the same image, 42 is skipped and 43 is
            // applied; 99 or more, or a new image index, is always applied.
            if(currentPhotoIndex == imageIndex && (progress - 2 <= this.progress) && progress < 99) {
                // prevents the progress bar from being updated too much
                // but always update the photo index when it changes
                return@uploadPhotos
            }
            currentPhotoIndex = imageIndex
            this@PhotosUploadViewModel.progress = progress
            updateState()
        }

        updateState()
    }

    /**
     * Builds both states from the fields alone, so calling it repeatedly with no field changes
     * republishes the same values.
     */
    private fun updateState() {
        val content = PhotosUploadContent(
            successBanner = successBanner,
            uploadProgress = PhotoProgress(
                currentPhotoIndex = currentPhotoIndex,
                totalPhotoCount = photoCount,
                progress = progress,
                showProgress = !finishDisabled
            ),
            photos = PhotoList(photoDetailsList)
        )
        uiState.update(
            ContentState(
                content = content,
                isLoading = isLoading,
                errorBanner = errorBanner
            )
        )
        finishButtonState.update(
            FinishButtonState(
                enabled = !finishDisabled,
            )
        )
    }

    /**
     * The button is disabled and loading is shown before the suspend call, so taps made during the
     * submit find the button already disabled.
     */
    fun onFinishClicked() = viewModelScope.launch {
        isLoading = true
        finishDisabled = true
        updateState()
        val succeeded = photoRepository.submitPhotos(photoDetailsList, uploadMetadata)
        isLoading = false
        if (succeeded) {
            // Analytics are sent only for course uploads; other metadata kinds still get the
            // success banner.
            val metadata = uploadMetadata as? PhotoUploadMetadata.CoursePhotoUploadMetadata
            if (metadata != null) {
                mixpanelAnalytics.track(
                    AnalyticsEvent.PHOTOS_UPLOADED,
                    CourseNameProperty(metadata.courseName)
                )
            }
            val title =contextWrapper.context.getString(R.string.course_photos_upload_submitted)
            val message = contextWrapper.context.getString(R.string.course_photos_upload_submitted_message)
            successBanner = SuccessBanner(title, message, null)
        } else {
            // Re-enables finishing only on failure so the user can retry; after success the button
            // and progress bar stay hidden.
            finishDisabled = false
            val errorMessage = contextWrapper.context.getString(R.string.course_photos_upload_error_message)
            errorBanner = NotificationBannerAction(
                message = errorMessage,
                type = LocalNotificationBannerState.Type.ERROR,
                autoDismissMs = 5000
            )
        }
        updateState()
    }
}

// Decodes the image and re-encodes it as a JPEG in the cache directory
private fun Context.convertHeicToJpeg(uri: Uri): ConversionResult =
    try {
        val stream = contentResolver.openInputStream(uri)
        val options = BitmapFactory.Options()
        // Decodes to full 8-bit ARGB so the JPEG encoding starts from full colour data.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        val bitmap = BitmapFactory.decodeStream(stream, null, options)
        // The input stream is closed before the null check, so a failed decode does not leave it
        // open.
        stream?.close()
        // Turns a failed decode into an IOException, so the catch below returns it as a
        // ConversionFailure.
        if (bitmap == null) throw IOException("Unable to decode image $uri")
        val imageCacheDir = File(cacheDir, "image_cache")
        imageCacheDir.mkdirs()
        // Each conversion gets its own generated name inside cacheDir/image_cache.
        val file = File(imageCacheDir, "${FileNameGenerator.generate()}.jpg")
        val outputStream = FileOutputStream(file)
        try {
            // Encodes at quality 100, the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
        } finally {
            outputStream.close()
        }
        ConversionSuccess(Uri.fromFile(file))
    } catch (e: IOException) {
        ConversionFailure(e)
    }
