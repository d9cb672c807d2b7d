/*
 * Reacts to a tap on one of the event's locations, given its id. Nothing happens without a loaded
 * event or a matching location. Course locations open on the IO dispatcher in the view model's
 * scope, club locations go out as a club destination, and address and custom locations are
 * ignored.
 */
package com.fenvilin.android.screens.event.details

import androidx.lifecycle.viewModelScope
import destinations.ClubDestination
import kotlinx.coroutines.launch
import model.AddressLocation
import model.ClubLocation
import model.CourseLocation
import model.CustomLocation

internal class LocationSelectedAction(private val viewModel: EventDetailsViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        // firstOrNull takes the first location with that id, so a later duplicate id is never
        // reached.
        viewModel.event?.eventLocations?.firstOrNull { it.id == p1 }?.let { selectedLocation ->
            when (selectedLocation) {
                is AddressLocation -> {} // do nothing
                is CourseLocation -> {
                    viewModel.viewModelScope.launch(context = viewModel.pageContextProvider.ioDispatcher) {
                        viewModel.openCourseLocation(location = selectedLocation)
                    }
                }
                is ClubLocation -> {
                    viewModel.api.send(ClubDestination(clubName = selectedLocation.clubName))
                }
                is CustomLocation -> return
            }
        }
    }
}
