/*
 * Opens directions to the course. When one particular package is installed, it stores a confirm
 * dialog and republishes state, so the user chooses before anything opens. Otherwise, it builds an
 * intent through ScorecardFeatureGate for the course's directionsLocation with the GOOGLE provider
 * and opens it at once.
 */
package com.fenvilin.android.screens.course.details

import com.fenvilin.android.utils.DirectionProviders
import com.fenvilin.android.utils.ext.isPackageInstalled
import directions.ScorecardFeatureGate
import dialog.ConfirmDialogState

internal class OpenDirections(
    private val receiver: CourseDetailsViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.resourceProvider.context.apply {
            // Inside apply the context is the receiver, so isPackageInstalled and getString both
            // resolve on it.
            if (isPackageInstalled("com.waze")) {
                receiver.directionsDialog = ConfirmDialogState(
                    title = getString(2131821242),
                    message = getString(
                        2131821243,
                        receiver.courseDetailsDataWrapper.course.name
                    ),
                    positiveButtonText = getString(2131821229),
                    negativeButtonText = getString(2131821230),
                    requestKey = "DIRECTIONS_REQUEST_KEY"
                )
                // The dialog only shows once updateState publishes it, and its answer comes back
                // under DIRECTIONS_REQUEST_KEY.
                receiver.updateState()
            } else {
                // Directions use directionsLocation, not the location that CopyCoordinates copies.
                val intent = ScorecardFeatureGate.directionsIntent(
                    context = this,
                    courseCoordinates = receiver.courseDetailsDataWrapper.course.directionsLocation,
                    directionProvider = DirectionProviders.GOOGLE
                )
                receiver.openIntent(intent)
            }
        }
    }
}
