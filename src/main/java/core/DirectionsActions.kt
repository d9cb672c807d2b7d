/*
 * Two DirectionsAction values: GetDirectionsAction carries only the destination point,
 * ShowMapOptionsAction a title with the direction providers to offer.
 */
package core

import actions.DirectionsAction
import com.fenvilin.android.utils.DirectionProviders
import com.google.android.gms.maps.model.LatLng

// The two directions actions CourseDetailsViewModel.onDirectionsAction handles.

data class GetDirectionsAction(val destination: LatLng) : DirectionsAction

data class ShowMapOptionsAction(val title: String, val options: List<DirectionProviders>) : DirectionsAction
