/*
 * Serves two effect roles, picked by mode, on one view model. Mode 0 handles resume: it reloads
 * events unless this is the first load, then publishes state. Any other mode takes a page index
 * and publishes state only when the page changes.
 */
package app.eventsearch

import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import com.fenvilin.android.screens.event.search.EventSearchViewModel

class SearchScreenEffect(
    val screen: EventSearchViewModel,
    val mode: Int,
) : (Any) -> Any {

    override fun invoke(arg: Any): Any {
        if (mode == 0) {
            // Resume effect: skip the reload once while the initial-load flag is set
            val scope = arg as LifecycleResumePauseEffectScope
            if (screen.isInitialLoad) {
                screen.isInitialLoad = false
            } else {
                screen.loadEvents()
            }
            screen.publishState()
            // The pause-or-dispose body is empty, so nothing is undone on pause.
            return scope.onPauseOrDispose { }
        }
        // Page selection
        val page = arg as Int
        // Choosing the page already shown is ignored, so no duplicate state is published.
        if (page != screen.pageIndex) {
            screen.pageIndex = page
            screen.publishState()
        }
        return Unit
    }
}
