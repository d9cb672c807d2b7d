/*
 * Builds the map layout for an event's locations and stores it in inviteState, which
 * ClearInviteStateCallback later nulls. Each location becomes one marker, in list order. Each
 * location is also placed in exactly one of three groups: course holes, stores, or all the rest.
 */
package com.fenvilin.android.screens.event.details

import com.fenvilin.android.R
import locations.toEventLocationModel
import maps.MapLayoutState
import app.events.MarkerState
import models.CourseEventLocation
import models.CustomEventLocation
import models.PlaceEventLocation
import models.StoreEventLocation
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BuildLayoutCallback(
    arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
), () -> Unit {
    override fun invoke() {
        val viewModel = receiver as EventDetailsViewModel
        // With no listing, no layout is built and the UI state is not republished.
        val listing = viewModel.eventListing ?: return
        // The count is passed twice, once to pick the plural form and once as the format argument.
        // Three locations therefore give the plural form filled with 3.
        val title = viewModel.contextWrapper.context.resources.getQuantityString(
            R.plurals.event_locations_title_format,
            listing.eventLocations.size,
            listing.eventLocations.size
        )
        viewModel.inviteState = MapLayoutState(
            title = title,
            markers = listing.eventLocations.map { location ->
                val icon = when (location) {
                    is StoreEventLocation -> {
                        R.drawable.pin_hole_red
                    }

                    is CourseEventLocation -> {
                        R.drawable.pin_hole_blue
                    }

                    is PlaceEventLocation, is CustomEventLocation -> {
                        R.drawable.pin_generic
                    }
                }
                MarkerState(
                    marker = icon,
                    position = location.latLng
                )
            },
            holes = listing.eventLocations.filterIsInstance<CourseEventLocation>().map { hole ->
                hole.toEventLocationModel()
            },
            stores = listing.eventLocations.filterIsInstance<StoreEventLocation>().map { store ->
                store.toEventLocationModel()
            },
            otherWaypoints = listing.eventLocations.filter {
                it !is CourseEventLocation && it !is StoreEventLocation
            }.map { other ->
                other.toEventLocationModel()
            }
        )
        // Republishes the screen state so the new layout is shown.
        viewModel.updateUiState()
    }
}
