/*
 * Handles the answer to the directions prompt raised by OpenWazeOrGoogleCallback and turns the
 * chosen option into a navigation intent for primaryLocation. Answers from dialogs with any other
 * key only dismiss the dialog. In every case that does not throw, the dialog is cleared
 * afterwards.
 */
package com.fenvilin.android.screens.event.details

import com.fenvilin.android.ui.dialogs.generic.YesNoDialogState
import com.fenvilin.android.utils.DirectionProviders
import directions.buildNavigationIntent
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DirectionsChoiceCallback(
    arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
), (String, YesNoDialogState.Selection) -> Unit {
    override fun invoke(p1: String, p2: YesNoDialogState.Selection) {
        val viewModel = receiver as EventDetailsViewModel
        val contextWrapper = viewModel.contextWrapper
        // Only the key set by OpenWazeOrGoogleCallback triggers navigation. Other keys fall
        // straight through to the dismissal below.
        when (p1) {
            "DIRECTIONS_REQUEST_KEY" -> {
                // primaryLocation is stored by OpenWazeOrGoogleCallback before the dialog opens.
                // If it is null, no intent is built.
                viewModel.primaryLocation?.let {
                    // The first choice opens Google Maps, the second one Waze
                    val intent = when (p2.ordinal) {
                        // Ordinal 0 is the first option and ordinal 1 the second. Any higher
                        // ordinal throws NoWhenBranchMatchedException before the dialog is
                        // cleared.
                        0 -> buildNavigationIntent(
                            contextWrapper.context, it.latLng, DirectionProviders.GOOGLE
                        )

                        1 -> buildNavigationIntent(
                            contextWrapper.context, it.latLng, DirectionProviders.WAZE
                        )

                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The built intent is handed to handleLoadResult, which acts on it.
                    viewModel.handleLoadResult(intent)
                }
            }
        }
        // This runs after the branch, so the dialog closes whether or not an intent was built.
        viewModel.apply {
            yesNoDialog = null
            updateUiState()
        }
    }
}
