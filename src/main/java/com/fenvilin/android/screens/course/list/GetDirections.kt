/*
 * Starts directions to the selected course. If the package "com.waze" is not installed, a Google
 * navigation intent is built straight away. A DirectionsEvent is logged to Braze and Mixpanel and
 * then sent as an intent route, while a MapSuccess result is shown as an okay dialog through
 * sheetCallback. If Waze is installed, a yes/no dialog keyed "directions_yes_no" is shown instead,
 * and DialogResultHandler turns its answer into Google or Waze navigation.
 */
package com.fenvilin.android.screens.course.list

import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.R
import com.fenvilin.android.analytics.braze.BrazeEvent
import com.fenvilin.android.analytics.braze.BrazeManagerImpl
import mixpanel.CourseNameProperties
import mixpanel.GetDirectionsEvent
import com.fenvilin.android.screens.course.wishlist.PlayerCourseListViewModel
import com.fenvilin.android.utils.DirectionProviders
import com.fenvilin.android.utils.ext.isPackageInstalled
import app.dialog2.OkayDialogState
import app.dialog2.YesNoDialogState
import directions.DirectionsEvent
import directions.MapSuccess
import app.navigation.IntentRoute
import maps.buildNavigationIntent

class GetDirections(private val receiver: PlayerCourseListViewModel) : () -> Unit {
    override fun invoke() {
        val context = receiver.contextWrapper
        // Nothing happens when no course is selected or when its wrapper or course is null.
        val course = receiver.selectedCourse
            ?.courseWithConditionsAndCourseListDataWrapper
            ?.course ?: return
        if (!context.context.isPackageInstalled("com.waze")) {
            when (val nav = buildNavigationIntent(
                context.context,
                LatLng(course.latitude, course.longitude),
                DirectionProviders.GOOGLE
            )) {
                is DirectionsEvent -> {
                    (receiver.brazeManager as BrazeManagerImpl).logEvent(
                        BrazeEvent.get_directions
                    )
                    // Analytics are recorded only on this direct Google path; the route sent after
                    // the Waze choice in DialogResultHandler logs no events.
                    receiver.mixpanelAnalytics.track(GetDirectionsEvent, CourseNameProperties(course.name))
                    receiver.navigationEvents.send(IntentRoute(nav.intent))
                }

                is MapSuccess -> {
                    receiver.sheetCallback = OkayDialogState(nav.title, nav.description, null)
                    receiver.updateScreenState()
                }
            }
        } else {
            // The yes button maps to Google Maps and the no button to Waze, which matches the
            // YES/NO mapping in DialogResultHandler. requestKey must stay equal to the key that
            // handler checks.
            val yesNoDialogState = YesNoDialogState(
                titleString = context.context.getString(R.string.select_maps_providers_choice_dialog_title),
                descriptionString = context.context.getString(
                    R.string.select_maps_providers_choice_dialog_description,
                    course.name
                ),
                yesString = context.context.getString(R.string.google_maps_capitalized),
                noString = context.context.getString(R.string.waze),
                requestKey = "directions_yes_no"
            )

            // Setting dialogCallback and then calling updateScreenState shows the choice dialog;
            // no navigation happens until it is answered.
            receiver.dialogCallback = yesNoDialogState
            receiver.updateScreenState()
        }
    }
}
