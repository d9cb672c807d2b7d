/*
 * Handles a request for directions to one of the event's locations, found by its id. The chosen
 * location is stored on the view model first. After that, either a directions intent starts at
 * once, or a confirm dialog state is stored and published. The dialog state carries
 * DIRECTIONS_REQUEST_KEY along with its four localized strings.
 */
package com.fenvilin.android.screens.event.details

import com.fenvilin.android.utils.DirectionProviders
import com.fenvilin.android.utils.ext.isAppInstalled
import dialogs.ConfirmDialogState
import directions.DirectionsIntents
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EventDetailsAction6(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function1<String, Any> {
    override fun invoke(locationId: String): Any {
        val viewModel = receiver as EventDetailsViewModel
        // If the id is unknown, the event is missing or there are no locations, location stays
        // null and nothing happens. If ids repeat, the first match wins.
        val location = viewModel.event?.locations?.firstOrNull { it.id == locationId }
        if (location != null) {
            // selectedLocation is set before either branch, so it is already stored whether the
            // intent starts or the dialog is shown.
            viewModel.selectedLocation = location
            val context = viewModel.contextProvider.context
            // With Waze installed the user is asked first; otherwise Google directions open right away.
            if (!context.isAppInstalled("com.waze")) {
                // This branch stores no dialog and skips updateState. The intent carries the
                // location's coordinates and the GOOGLE provider.
                viewModel.startIntent(
                    DirectionsIntents.createDirectionsIntent(context, location.latLng, DirectionProviders.GOOGLE)
                )
            } else {
                val title = context.getString(2131821242)
                // The location name is the format argument for the message string.
                val message = context.getString(2131821243, location.name)
                val positiveText = context.getString(2131821229)
                val negativeText = context.getString(2131821230)
                viewModel.directionsDialog = ConfirmDialogState(
                    title,
                    message,
                    positiveText,
                    negativeText,
                    "DIRECTIONS_REQUEST_KEY"
                )
                // Only the dialog branch publishes state. The direct-intent branch leaves it as it
                // was.
                viewModel.updateState()
            }
        }
        return Unit
    }

}
