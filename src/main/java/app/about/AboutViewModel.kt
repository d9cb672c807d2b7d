/*
 * Fills the about screen's content once, during construction. The app name comes from a string
 * resource and the version label from the context via getAppVersionLabel. Both are wrapped as
 * AboutScreenState inside ContentState and posted to stateHolder, which observers watch.
 */
package app.about

import app.resources2.ResourceStringProvider
import com.fenvilin.android.utils.ext.getAppVersionLabel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import events.EventChannel
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState
import settings.FenviLinUrlBuilder

class AboutViewModel(
    private val contextWrapper: ResourceStringProvider,
    private val fenviLinUrlBuilder: FenviLinUrlBuilder,
) : ViewModel() {
    /**
     * Starts as Loading; init posts the content, which replaces it once the main looper runs.
     */
    val stateHolder = MutableLiveData<ScreenState>(ScreenState.Loading)
    private val infoProvider = EventChannel<NavigationEvent>()

    init {
        // Both values are read through the wrapped context, so they follow its resources and
        // locale.
        val context = contextWrapper.context
        val appName = context.getString(2131886423)
        val appVersion = context.getAppVersionLabel()
        // postValue rather than setValue, so it can be called from any thread during construction.
        stateHolder.postValue(
            ContentState(
                AboutScreenState(appName, appVersion),
            ),
        )
    }
}
