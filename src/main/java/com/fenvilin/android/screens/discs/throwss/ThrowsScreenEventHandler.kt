/*
 * Maps throws-screen events to navigation: OpenThrow goes to the details route with the event's
 * id, and AddThrow goes to the create route. Any other event is ignored.
 */
package com.fenvilin.android.screens.discs.throwss

import androidx.navigation.NavController
import routes.DiscThrowCreateArgs
import routes.DiscThrowDetailsArgs
import state.ThrowsEvent

internal class ThrowsScreenEventHandler(private val navController: NavController) :
    (ThrowsEvent) -> Unit {
    override fun invoke(event: ThrowsEvent) {
        if (event is ThrowsEvent.OpenThrow) {
            navController.navigate(
                DiscThrowDetailsArgs(throwId = event.id)
            )
        } else if (event == ThrowsEvent.AddThrow) {
            navController.navigate(DiscThrowCreateArgs())
        }
    }
}
