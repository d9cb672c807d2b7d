/*
 * Starts directions to a listing location picked by id. When Waze is installed, a yes/no prompt
 * asks the user to choose between Google and Waze, and DirectionsChoiceCallback handles the
 * answer. Otherwise Google directions open straight away.
 */
package com.fenvilin.android.screens.event.details

import com.fenvilin.android.R
import com.fenvilin.android.utils.DirectionProviders
import com.fenvilin.android.utils.ext.isPackageInstalled
import dialog.YesNoPrompt
import directions.buildNavigationIntent
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OpenWazeOrGoogleCallback(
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
        val contextWrapper = viewModel.contextWrapper
        val location = viewModel.eventListing?.eventLocations?.find { it.id == p1 }
        // An id that is not in the listing leaves primaryLocation unchanged and does nothing.
        location?.let {
            // primaryLocation must be stored before the prompt, because DirectionsChoiceCallback
            // reads it when the answer arrives.
            viewModel.primaryLocation = it
            val context = contextWrapper.context
            // Only whether the com.waze package is present decides if the prompt is shown.
            if (context.isPackageInstalled("com.waze")) {
                val title = context.getString(R.string.generic_open_in)
                val question = context.getString(R.string.generic_open_location_in, it.name)
                val google = context.getString(R.string.generic_google)
                val waze = context.getString(R.string.generic_waze)
                // Google is the first option and Waze the second, matching ordinals 0 and 1 in
                // DirectionsChoiceCallback. The key must equal the one that callback checks.
                viewModel.yesNoDialog = YesNoPrompt(title, question, google, waze, "DIRECTIONS_REQUEST_KEY")
                viewModel.updateUiState()
            } else {
                viewModel.handleLoadResult(buildNavigationIntent(context, it.latLng, DirectionProviders.GOOGLE))
            }
        }
    }
}
