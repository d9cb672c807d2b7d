/*
 * Decodes the gallery arguments from a JSON string carried in the route, then builds content state
 * from them plus two optional dialog states held as mutable properties. The view model starts in
 * Loading and replaces it with content during construction.
 */
package app.photogallery

import accountrequired.AccountRequiredState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import app.dialog2.OkayDialogState
import events.EventChannel
import app.resources2.ResourceStringProvider
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.course.photo.CoursePhotosSyncHandler
import com.fenvilin.android.data.store.photo.StorePhotosSyncHandler
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import kotlinx.serialization.json.Json
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState

class PhotoGalleryViewModel(
    savedStateHandle: SavedStateHandle,
    val accountHandler: AccountHandler,
    val coursePhotosSyncHandler: CoursePhotosSyncHandler,
    val storePhotosSyncHandler: StorePhotosSyncHandler,
    val contextWrapper: ResourceStringProvider
) : ViewModel() {

    /**
     * Runs before init because it is declared first; decodeFromString throws a
     * SerializationException if argsJsonString does not match PhotoGalleryArgs.
     */
    val args = Json.decodeFromString(
        ComposeScreens.PhotoGalleryArgs.serializer(),
        savedStateHandle.toRoute<ComposeScreens.PhotoGallery>().argsJsonString
    )

    val state = MutableLiveData<ScreenState>(ScreenState.Loading)
    val eventChannel = EventChannel<Any>()

    /**
     * Both start null, so the first content state carries no dialog; they are read only when
     * initState builds a new ContentState.
     */
    var okayDialogState: OkayDialogState? = null
    var accountRequiredState: AccountRequiredState? = null

    /**
     * Must stay below the args and state declarations: Kotlin runs initializers in declaration
     * order, so moving it up would make initState touch them uninitialized.
     */
    init {
        initState()
    }

    /**
     * Copies the current dialog state, so calling this again after setting it publishes the new
     * value; the screen reads accountRequiredState from the view model.
     */
    fun initState() {
        val screenData = PhotoGalleryScreenState(locationName = args.locationName, photos = args.photos, initialPhotoIndex = args.startIndex)

        state.value =
            ContentState(content = screenData, okayDialogState = okayDialogState, accountRequiredState = accountRequiredState)
    }

}
