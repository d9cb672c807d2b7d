package app.photogallery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import app.account.AccountRequiredState
import app.dialog2.OkayDialogState
import app.events.EventChannel
import app.resources2.ResourceStringProvider
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.course.photo.CoursePhotosSyncHandler
import com.fenvilin.android.data.store.photo.StorePhotosSyncHandler
import com.fenvilin.android.navigation.ComposeScreens
import kotlinx.serialization.json.Json
import screen.state.ContentScreenData
import screen.state.LoadingState
import screen.state.ScreenData

class PhotoGalleryViewModel(
    savedStateHandle: SavedStateHandle,
    val accountHandler: AccountHandler,
    val coursePhotosSyncHandler: CoursePhotosSyncHandler,
    val storePhotosSyncHandler: StorePhotosSyncHandler,
    val contextWrapper: ResourceStringProvider
) : ViewModel() {

    /**
     * Decoded during construction. A malformed JSON string throws here, so the view model is not
     * created.
     */
    val args = Json.decodeFromString(
        ComposeScreens.PhotoGalleryArgs.serializer(),
        savedStateHandle.toRoute<ComposeScreens.PhotoGallery>().argsJsonString
    )

    val state = MutableLiveData<ScreenData<PhotoGalleryScreenState>>(LoadingState)
    val eventChannel = EventChannel()

    var okayDialogState: OkayDialogState? = null
    var accountRequiredState: AccountRequiredState? = null

    /**
     * This must come after the args and state initializers, because Kotlin runs them in
     * declaration order and initState reads both.
     */
    init {
        initState()
    }

    /**
     * Copies the current dialog and account states, so calling this again after setting them
     * publishes the new values.
     */
    fun initState() {
        val screenData = PhotoGalleryScreenState(locationName = args.locationName, photos = args.photos, initialPhotoIndex = args.startIndex)

        state.value =
            ContentScreenData(data = screenData, okayDialogState = okayDialogState, accountRequiredState = accountRequiredState)
    }

}
