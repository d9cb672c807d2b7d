package app.ui.screens

import androidx.navigation.NavController
import app.discs.list.ClearSelectionEvent
import app.discs.list.DiscListEvent
import app.discs.list.SelectDiscEvent
import com.fenvilin.android.navigation.ComposeScreens

/** Opens a disc of the list, or the editor for a new disc. */
fun handleDiscListEvent(navigator: NavController, value: Any?) {
    val event = value as DiscListEvent
    when (event) {
        is SelectDiscEvent -> navigator.navigate(ComposeScreens.Disc.Details(event.position))
        // Clearing the selection opens the edit screen with a null argument.
        ClearSelectionEvent.INSTANCE -> navigator.navigate(ComposeScreens.Disc.Edit(null))
    }
}
