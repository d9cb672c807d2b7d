/*
 * Handles the answer to a yes/no dialog. Only the key "directions_yes_no" starts navigation: YES
 * picks Google and NO picks Waze, and an intent is built for the selected course's coordinates. A
 * DirectionsEvent result is sent as an intent route, while a MapSuccess result is shown as an okay
 * dialog through sheetCallback. Any other key just clears dialogCallback.
 */
package com.fenvilin.android.screens.course.list

import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.screens.course.wishlist.PlayerCourseListViewModel
import app.dialog2.YesNoDialogState
import com.fenvilin.android.utils.DirectionProviders
import app.dialog2.OkayDialogState
import directions.DirectionsEvent
import directions.MapSuccess
import app.navigation.IntentRoute
import maps.buildNavigationIntent

class DialogResultHandler(private val receiver: PlayerCourseListViewModel) : (String, YesNoDialogState.Selection) -> Unit {
    override fun invoke(key: String, selection: YesNoDialogState.Selection) {
        val context = receiver.contextWrapper
        if (key == "directions_yes_no") {
            // With no selected course, the handler returns at once and changes nothing, not even
            // dialogCallback.
            val course = receiver.selectedCourse?.courseWithConditionsAndCourseListDataWrapper?.course ?: return
            val provider = when (selection) {
                YesNoDialogState.Selection.YES -> DirectionProviders.GOOGLE
                YesNoDialogState.Selection.NO -> DirectionProviders.WAZE
            }
            when (val nav =
                buildNavigationIntent(context.context, LatLng(course.latitude, course.longitude), provider)) {
                is DirectionsEvent -> {
                    receiver.navigationEvents.send(IntentRoute(nav.intent))
                }

                is MapSuccess -> {
                    receiver.sheetCallback = OkayDialogState(nav.title, nav.description, null)
                    receiver.updateScreenState()
                }
            }
            // This runs after both outcomes, so the yes/no dialog is cleared whether the route was
            // sent or the okay dialog was set.
            receiver.dialogCallback = null
            receiver.updateScreenState()
        } else {
            receiver.dialogCallback = null
            receiver.updateScreenState()
        }
    }
}
