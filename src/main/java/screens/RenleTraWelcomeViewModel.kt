/*
 * Reads the RenleTra Welcome route arguments from saved state once, at construction, and when next
 * is clicked sends a ToList event with their analytics source through an EventChannel.
 */
package screens

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import com.fenvilin.android.navigation.ComposeScreens
import events.EventChannel

class RenleTraWelcomeViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    val args: ComposeScreens.RenleTra.Welcome =
        savedStateHandle.toRoute(ComposeScreens.RenleTra.Welcome::class, emptyMap())
    val stateHolder = EventChannel<RenleTraEvent>()

    fun onNextClicked() {
        stateHolder.send(RenleTraEvent.ToList(args.analyticsSource))
    }
}
