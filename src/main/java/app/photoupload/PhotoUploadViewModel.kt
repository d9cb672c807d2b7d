/*
 * Drives photo upload from route arguments to the final save. Construction decodes the photo URIs,
 * rewrites HEIC images as cached JPEG files, and starts PhotoRepository.savePhotosAsync, whose
 * callback advances the progress count. Caption edits and deletions change the photo list, and
 * onFinishClicked saves it through PhotoRepository.savePhotos. Each change ends in publishState,
 * which rebuilds the whole screen state from the private fields and posts it with a busy event.
 */
package app.photoupload

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.core.net.toUri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import navigation.serializers.NavGraphHelper

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenvilin.android.R
import com.fenvilin.android.data.photo.PhotoDetails
import com.fenvilin.android.data.photo.PhotoRepository
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.photo.PhotoUploadMetadata
import com.fenvilin.android.ui.banners.LocalNotificationBannerState

import app.resources2.ResourceStringProvider
import app.context.decodeRouteArguments
import io.sentry.instrumentation.file.SentryFileOutputStream
import app.analytics.AnalyticsTracker
import app.dialog2.OkayDialogState
import events.EventChannel
import org.apache.commons.lang3.RandomStringUtils
import app.result.UploadResult
import composetext.PhotosUploadCaptionGalleryState
import composetext.PhotosUploadProgressSectionState
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState.Loading
import com.fenvilin.android.screens.base.ScreenState

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlin.reflect.typeOf

class PhotoUploadViewModel(
    savedStateHandle: SavedStateHandle,
    private val photoRepository: PhotoRepository,
    private val contextWrapper: ResourceStringProvider,
    private val mixpanelAnalytics: AnalyticsTracker
) : ViewModel() {
    private var okayDialogState: OkayDialogState? = null
    /**
     * Set when a HEIC conversion or the final save fails.
     */
    private var bannerState: LocalNotificationBannerState? = null
    /**
     * Starts as Loading; publishState replaces it with a ContentState through postValue.
     */
    val uiState = MutableLiveData<ScreenState>(Loading)
    val navigationEvents: MutableLiveData<Any?> = MutableLiveData()
    val uploadTracker = EventChannel<Unit>()
    /**
     * Holds the photos that survived HEIC conversion, minus any the user deleted.
     */
    private var photoDetailsList: List<PhotoDetails> = emptyList()
    private val photoUploadMetadata: PhotoUploadMetadata
    /**
     * Counts the URIs passed in, including photos later dropped or deleted.
     */
    private val photoCount: Int
    /**
     * Number of listed photos reporting isUploaded, recounted in each upload callback.
     */
    private var currentIndex = 0
    /**
     * True once Finish is pressed and reset by a failed save; its inverse is the posted busy flag.
     */
    private var isLoaded = false
    private var isUploading = false
    private var uploadStep = 0

    init {
        // checkNotNull throws IllegalStateException when the route arguments cannot be decoded;
        // the map pairs PhotoUploadMetadata with NavGraphHelper.photoMetadataType for decoding.
        val ret = checkNotNull(
            decodeRouteArguments(
                savedStateHandle,
                ComposeScreens.PhotoUpload::class,
                mapOf(typeOf<PhotoUploadMetadata>() to NavGraphHelper.photoMetadataType)
            )
        )
        photoUploadMetadata = ret.photoUploadMetadata
        photoCount = ret.photoUriStrings.size
        uploadStep = 1
        // Publishes before conversion so the screen leaves Loading showing step 1 and an empty
        // gallery.
        publishState()
        // mapNotNull drops each photo whose conversion failed, e.g. 3 URIs with one unreadable
        // HEIC give 2 entries while photoCount stays 3.
        photoDetailsList = ret.photoUriStrings.mapNotNull { photoUriString ->
            // Convert to uri
            val uri = photoUriString.toUri()
            val contentResolver = contextWrapper.context.contentResolver
            // check for HEIC type
            val mimeType = contentResolver.getType(uri)
            // Only the exact type image/heic is converted; any other type, null included, keeps
            // its original URI.
            if (mimeType == "image/heic") {
                val outputStream: FileOutputStream
                val context = contextWrapper.context
                val result = try {
                    // Decode to a bitmap and save it as a JPEG in the cache dir
                    val inputStream = context.contentResolver.openInputStream(uri)
                    val options = BitmapFactory.Options().apply {
                        inPreferredConfig = Bitmap.Config.ARGB_8888
                    }
                    val bitmap = BitmapFactory.decodeStream(inputStream, null, options)
                    inputStream?.close()
                    // decodeStream returns null for undecodable data; throwing here sends that
                    // case down the same failure path.
                    if (bitmap == null) throw IOException("Unable to decode image $uri")
                    val compressedCacheDir = File(context.cacheDir, "image_cache")
                    compressedCacheDir.mkdirs()
                    // Random file names keep repeated conversions from overwriting each other in
                    // image_cache.
                    val fileName = "${RandomStringUtils.randomAlphanumeric(10)}.jpg"
                    val file = File(compressedCacheDir, fileName)
                    outputStream = SentryFileOutputStream.Factory.create(FileOutputStream(file), file)
                    try {
                        // Quality 100 is the top JPEG quality; the finally block closes the stream
                        // even if compress or flush throws.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                        outputStream.flush()
                    } finally {
                        outputStream.close()
                    }
                    // The cached JPEG's file URI replaces the HEIC content URI in the
                    // PhotoDetails.
                    val newUri = file.toUri()
                    UploadResult.UploadSuccess(newUri)
                } catch (e: IOException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    UploadResult.UploadFailure(e)
                }
                when (result) {
                    is UploadResult.UploadSuccess -> {
                        PhotoDetails(uri = result.uri)
                    }
                    is UploadResult.UploadFailure -> {
                        // Shows a 5000 ms error banner; several failed conversions just set the
                        // same banner again.
                        bannerState = LocalNotificationBannerState(
                            contextWrapper.context.getString(R.string.photo_upload_banner_error),
                            LocalNotificationBannerState.Type.ERROR,
                            5000L,
                        )
                        publishState()
                        null
                    }
                }
            } else {
                PhotoDetails(uri = uri)
            }
        }
        // Passes a copy, so later deletions do not change the list given to savePhotosAsync,
        // though the PhotoDetails objects are shared.
        photoRepository.savePhotosAsync(ArrayList(photoDetailsList), photoUploadMetadata, 1) { _, _, _ ->
            currentIndex = photoDetailsList.count { it.isUploaded() }
            publishState()
            uploadTracker.send(Unit)
        }
        publishState()
    }

    fun onCaptionChanged(photo: PhotoDetails, caption: String) {
        photo.caption = caption
        publishState()
    }

    fun onDeleteImageClicked(photo: PhotoDetails) {
        // Builds a new list without the first element equal to photo; a photo not in the list
        // leaves it unchanged.
        photoDetailsList = photoDetailsList - photo
        publishState()
    }

    /** Saves the uploaded photos with their captions; a submitted dialog or an error banner follows. */
    fun onFinishClicked() {
        // Set before the save starts: isLoaded makes the busy event false, isUploading shows
        // loading.
        isLoaded = true
        isUploading = true
        publishState()
        viewModelScope.launch {
            // Saves the list as it stands now, so deleted photos are left out.
            val succeeded = photoRepository.savePhotos(photoDetailsList, photoUploadMetadata)
            isUploading = false
            if (succeeded) {
                okayDialogState = OkayDialogState(
                    contextWrapper.context.getString(R.string.course_photos_upload_submitted),
                    contextWrapper.context.getString(R.string.course_photos_upload_submitted_message),
                    null,
                )
            } else {
                // Resetting isLoaded brings back the busy event and the progress state from before
                // Finish.
                isLoaded = false
                bannerState = LocalNotificationBannerState(
                    contextWrapper.context.getString(R.string.course_photos_upload_error_message),
                    LocalNotificationBannerState.Type.ERROR,
                    5000L,
                )
            }
            publishState()
        }
    }

    fun onOkayDialogDismissed() {
        okayDialogState = null
        publishState()
    }

    private fun publishState() {
        // Rebuilds everything from the fields on each call, so a field change shows only after the
        // next publishState.
        val ret = PhotosUploadScreenState(
            okayDialogState = okayDialogState,
            uploadProgressSectionState = PhotosUploadProgressSectionState(
                uploadStep,
                photoCount,
                currentIndex,
                isLoaded
            ),
            captionGalleryState = PhotosUploadCaptionGalleryState(
                photoWithCaptionList = photoDetailsList.toMutableList()
            )
        )
        val ces = ContentState(
            content = ret,
            isLoading = isUploading,
            localNotificationBanner = bannerState,
            okayDialogState = okayDialogState
        )
        // postValue may merge rapid updates so observers see only the latest.
        uiState.postValue(ces)
        // isBusy is the inverse of isLoaded: true through conversion and upload, false after
        // Finish unless the save fails.
        navigationEvents.postValue(PhotoUploadBusyEvent(isBusy = !isLoaded))
    }

}
