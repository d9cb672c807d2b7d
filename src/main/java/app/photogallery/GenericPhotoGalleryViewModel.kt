/*
 * Reads the gallery route's arguments once, at construction, and publishes them as content state;
 * the Loading initial value is overwritten before the constructor returns.
 */
package app.photogallery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState

class GenericPhotoGalleryViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    val state = MutableLiveData<ScreenState>(ScreenState.Loading)

    init {
        // toRoute decodes the route from saved state; startIndex passes through without a bounds
        // check against photos.
        val screenArgs = checkNotNull(savedStateHandle.toRoute<ComposeScreens.GenericPhotoGallery>())
        state.value =
            ContentState(
                content = GenericPhotoGalleryScreenState(
                    photos = screenArgs.photos,
                    initialPhotoIndex = screenArgs.startIndex
                )
            )
    }
}
