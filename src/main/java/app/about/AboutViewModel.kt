package app.about

import app.resources2.ResourceStringProvider
import com.fenvilin.android.utils.ext.getAppVersionLabel
import d2.D_2
import d2.U
import events.EventChannel
import screen.state.ContentScreenData
import screen.state.LoadingState
import screen.state.ScreenData
import urls.UrlBuilder

class AboutViewModel(
    private val contextWrapper: ResourceStringProvider,
    private val fenviLinUrlBuilder: UrlBuilder,
) : U() {
    /**
     * Starts as LoadingState, but init replaces it with content during construction.
     */
    private val stateHolder = D_2<ScreenData<AboutScreenState>>(LoadingState)
    private val infoProvider = EventChannel<NavigationEvent>()

    init {
        val context = contextWrapper.context
        // getString with a raw resource id, which must match a string resource at runtime.
        val appName = context.getString(2131886423)
        val appVersion = context.getAppVersionLabel()
        stateHolder.j(
            ContentScreenData(
                AboutScreenState(appName, appVersion),
            ),
        )
    }
}
