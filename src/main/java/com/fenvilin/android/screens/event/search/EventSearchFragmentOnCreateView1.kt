/*
 * Builds the event search fragment's Compose content. On first composition it remembers a search
 * state that starts at LIST, and hands that one holder to both the screen host content and the
 * themed content, so both share one value. It then sends navigation events from the view model to
 * the fragment, links location permission handling to the view model, and adds one more block
 * bound to the fragment.
 */
package com.fenvilin.android.screens.event.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.compose.a_2
import com.fenvilin.android.theme.AppThemeKt
import com.fenvilin.android.utils.FragmentUtilsKt
import com.fenvilin.android.utils.ext.LocationPermissionsKt
import composables.ComposableLambdas
import fragments.ScreenHost
import kotlinx.coroutines.flow.receiveAsFlow
import runtime.Slots
import runtime.StateHolder
import runtime.StatePolicies

internal class EventSearchFragmentOnCreateView1(val fragment: EventSearchFragment) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the change flags report no changed inputs and the composer allows skipping, the
        // whole body is skipped and the content already emitted is kept.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // remember { mutableStateOf(SearchState.LIST) }
            composer.startReplaceableGroup(-492369756)
            var remembered = composer.rememberedValue()
            // Creating the state only when the slot is empty means recomposition keeps the current
            // search mode instead of resetting it to LIST.
            if (remembered === Slots.EMPTY) {
                remembered = mutableStateOf(EventSearchScreenState.SearchState.LIST, StatePolicies.DEFAULT)
                composer.updateRememberedValue(remembered)
            }
            composer.r(false)
            @Suppress("UNCHECKED_CAST")
            val mutableState = remembered as StateHolder<EventSearchScreenState.SearchState>
            ScreenHost.attach(
                fragment,
                "event_search",
                true,
                ComposableLambdas.create(
                    composer,
                    -1094819464,
                    EventSearchFragmentOnCreateViewContent1(fragment, mutableState)
                )
            )
            AppThemeKt.AppTheme(
                false,
                ComposableLambdas.create(
                    composer,
                    1912193886,
                    EventSearchFragmentOnCreateViewContent2(fragment, mutableState)
                ),
                composer,
                48
            )
            // receiveAsFlow hands each sent event to a single collector, so onNavigationEvent
            // handles each navigation event once.
            FragmentUtilsKt.collectFlow(
                fragment.getViewModel().navigation.channel.receiveAsFlow(),
                null,
                fragment::onNavigationEvent,
                composer,
                8
            )
            LocationPermissionsKt.requestLocationPermission(
                fragment.getViewModel()::fetchLocation,
                fragment.getViewModel()::userDeniedGpsPermission,
                composer,
                0
            )
            a_2.a(
                arrayOfNulls<Any>(0),
                null,
                EventSearchFragmentOnCreateViewContent6(fragment),
                composer,
                8
            )
        }
    }
}
