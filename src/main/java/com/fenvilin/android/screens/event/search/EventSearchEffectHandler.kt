/*
 * Turns each search event sent to the fragment into a screen side effect. A clear event hides the
 * keyboard, and a URL event opens the link from the hosting activity. A query event navigates to
 * the event detail route built from its id, and source events open or close the given source on
 * the fragment. Any other event type does nothing.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.navigation.NavigationRoutes
import com.fenvilin.android.utils.closeSource
import com.fenvilin.android.utils.navigate
import com.fenvilin.android.utils.openSource
import eventsearch.ClearSearchEvent
import eventsearch.OpenUrlEvent
import eventsearch.SearchEvent
import eventsearch.SearchQueryEvent
import eventsearch.SearchSourceClosedEvent
import eventsearch.SearchSourceOpenedEvent
import intents.IntentUtils
import keyboard.KeyboardUtils
import kotlin.jvm.internal.FunctionReferenceImpl
import routes.buildRoute

internal class EventSearchEffectHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (SearchEvent) -> Unit {
    override fun invoke(searchEvent: SearchEvent) {
        // The cast throws if the reference was bound to anything other than an
        // EventSearchFragment.
        val eventSearchFragment = receiver as EventSearchFragment
        // ClearSearchEvent is matched by equality, while the other events are matched by type.
        if (searchEvent == ClearSearchEvent) {
            val context = eventSearchFragment.requireContext()
            KeyboardUtils.hideKeyboard(context)
        } else if (searchEvent is OpenUrlEvent) {
            val activity = eventSearchFragment.requireActivity()
            IntentUtils.openUrl(activity, searchEvent.url)
        } else if (searchEvent is SearchQueryEvent) {
            eventSearchFragment.navigate(NavigationRoutes.EVENT_DETAIL.buildRoute(searchEvent.eventId))
        } else if (searchEvent is SearchSourceOpenedEvent) {
            eventSearchFragment.openSource(searchEvent.source)
        } else if (searchEvent is SearchSourceClosedEvent) {
            eventSearchFragment.closeSource(searchEvent.source)
        }
    }
}
