/*
 * Handles the answer from the yes/no directions dialog. For the directions request key, and only
 * when a location is stored, the selection's ordinal picks one of two providers. The intent built
 * for that provider goes to the view model, which closes the screen with it. Any other key skips
 * straight to cleanup. Once the key branch returns normally, the stored request key is cleared and
 * state is rebuilt, so the dialog is no longer requested.
 */
package com.fenvilin.android.screens.event.details

import com.fenvilin.android.ui.dialogs.generic.YesNoDialogState
import com.fenvilin.android.utils.DirectionProviders
import intents.IntentUtils
import kotlin.NoWhenBranchMatchedException

internal class DirectionsResultAction(
    private val viewModel: EventDetailsViewModel
) : (String, YesNoDialogState.Selection) -> Unit {
    override fun invoke(requestKey: String, selection: YesNoDialogState.Selection) {
        when (requestKey) {
            "DIRECTIONS_REQUEST_KEY" -> {
                // With no stored directions location nothing is opened, but the key is still
                // cleared below.
                viewModel.directionsLocation?.let { location ->
                    // the first selection opens Google, the second one Waze
                    val directionsIntent = when (selection.ordinal) {
                        0 -> IntentUtils.getDirectionsIntent(
                            context = viewModel.contextHolder.context,
                            fenvilinLatLng = location.latLng,
                            directionsProvider = DirectionProviders.GOOGLE
                        )
                        1 -> IntentUtils.getDirectionsIntent(
                            context = viewModel.contextHolder.context,
                            fenvilinLatLng = location.latLng,
                            directionsProvider = DirectionProviders.WAZE
                        )
                        else -> throw NoWhenBranchMatchedException()
                    }
                    viewModel.closeScreenAndProvideData(directionsIntent)
                }
            }
        }
        viewModel.selectedDirectionsRequestKey = null
        viewModel.updateState()
    }
}
