/*
 * Starts directions to the store. Without Waze installed, it goes straight to a Google navigation
 * intent. Otherwise it shows a yes/no dialog whose answer is handled under the directions request
 * key.
 */
package com.fenvilin.android.screens.store.details

import com.fenvilin.android.utils.DirectionProviders
import com.fenvilin.android.utils.ext.isPackageInstalled
import app.dialog2.YesNoDialogState
import maps.buildNavigationIntent

internal class DirectionsCallback(private val receiver: StoreDetailsViewModel) : () -> Unit {
    override fun invoke() {
        val context = receiver.contextWrapper.context
        if (!context.isPackageInstalled("com.waze")) {
            receiver.onLocationResult(
                buildNavigationIntent(context, receiver.store.latLng, DirectionProviders.GOOGLE)
            )
        } else {
            // Waze is installed, so let the user pick the directions provider
            val title = context.getString(2131886725)
            val message = context.getString(2131886726, receiver.store.name)
            val yes = context.getString(2131886710)
            val no = context.getString(2131886711)
            // The request key must match the one DialogResultCallback checks, where YES maps to
            // Google and NO to Waze.
            receiver.yesNoDialog = YesNoDialogState(title, message, yes, no, "DIRECTIONS_REQUEST_KEY")
            receiver.updateState()
        }
    }
}
