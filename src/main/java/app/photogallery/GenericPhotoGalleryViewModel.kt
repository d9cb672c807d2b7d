package app.photogallery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import com.fenvilin.android.navigation.ComposeScreens
import screen.state.ContentScreenData
import screen.state.LoadingState
import screen.state.ScreenData

class GenericPhotoGalleryViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    val state = MutableLiveData<ScreenData<GenericPhotoGalleryScreenState>>(LoadingState)

    init {
        // The route arguments are read once, when the view model is constructed.
        val screenArgs = checkNotNull(savedStateHandle.toRoute<ComposeScreens.GenericPhotoGallery>())
        // This replaces the initial loading value during construction, so observers attaching
        // afterwards get content.
        state.value =
            ContentScreenData(
                data = GenericPhotoGalleryScreenState(
                    photos = screenArgs.photos,
                    initialPhotoIndex = screenArgs.startIndex
                )
            )
    }
}
