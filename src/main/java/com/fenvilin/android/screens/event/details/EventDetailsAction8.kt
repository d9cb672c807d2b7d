/*
 * Builds the map state for the event's locations. It produces a pluralized title from the location
 * count, one marker per location with an icon chosen by its kind, and three lists grouped by kind.
 * The result replaces mapState and is published with updateState. Nothing happens while the event
 * is null.
 */
package com.fenvilin.android.screens.event.details

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.FunctionReferenceImpl
import maps.EventMapState
import maps.MapMarker
import model.CampLocation
import model.CourseLocation
import model.ParkingLocation
import model.PointLocation
import sheets.AccountRequiredBottomSheet

internal class EventDetailsAction8(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function0<Any> {
    override fun invoke(): Any {
        val viewModel = receiver as EventDetailsViewModel
        val event = viewModel.event
        if (event != null) {
            val context = viewModel.contextProvider.context
            val locations = event.locations
            // The count is passed twice: once as the quantity, which picks the plural form, and
            // once as the format argument. For example, 3 locations select the form for 3 and
            // insert the number 3.
            val title = context.resources.getQuantityString(2131689481, locations.size, locations.size)
            // Markers keep the order of event.locations, with exactly one marker per location.
            val markers = locations.map { location ->
                val icon = when (location) {
                    is CourseLocation -> 2131165384
                    is ParkingLocation -> 2131165622
                    is CampLocation, is PointLocation -> 2131165522
                    else -> throw NoWhenBranchMatchedException()
                }
                MapMarker(icon, location.latLng)
            }
            // Each list keeps the original order within its kind.
            val courses = locations.filterIsInstance<CourseLocation>()
                .map { AccountRequiredBottomSheet.toCourseListItem(it) }
            val parking = locations.filterIsInstance<ParkingLocation>()
                .map { AccountRequiredBottomSheet.toParkingListItem(it) }
            // Each location goes into exactly one list. For example, two courses, one parking and
            // one camp give lists of 2, 1 and 1.
            val others = locations.filter { it !is CourseLocation && it !is ParkingLocation }
                .map { AccountRequiredBottomSheet.toLocationListItem(it) }
            viewModel.mapState = EventMapState(title, markers, courses, parking, others)
            viewModel.updateState()
        }
        return Unit
    }

}
