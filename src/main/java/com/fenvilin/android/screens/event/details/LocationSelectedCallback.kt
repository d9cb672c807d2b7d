/*
 * Reacts to a tapped location id by finding it in the listing and acting by subtype. Course
 * locations go to onLocationSelected, stores navigate to store details, and place or custom
 * locations are ignored.
 */
package com.fenvilin.android.screens.event.details

import androidx.lifecycle.viewModelScope
import app.eventdetails2.ToStoreDetails
import kotlinx.coroutines.launch
import models.CourseEventLocation
import models.CustomEventLocation
import models.PlaceEventLocation
import models.StoreEventLocation
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LocationSelectedCallback(
    arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
), (String) -> Unit {
    override fun invoke(p1: String) {
        val viewModel = receiver as EventDetailsViewModel
        // An id that is not in the list, or a missing listing, ends the call with no effect.
        val location = viewModel.eventListing?.eventLocations?.firstOrNull { it.id == p1 } ?: return
        when (location) {
            is CourseEventLocation -> viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                viewModel.onLocationSelected(location)
            }

            is StoreEventLocation -> viewModel.scorecardChannel.send(ToStoreDetails(location.storeId))
            is PlaceEventLocation, is CustomEventLocation -> Unit
        }
    }
}
