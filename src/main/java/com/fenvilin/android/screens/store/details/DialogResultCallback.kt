/*
 * Routes the answer from the shared yes/no dialog by its request key. A YES on the report key
 * starts sendReviewReport on the IO dispatcher. The photo key maps the answer to a photo mode
 * choice. The directions key builds a navigation intent for Google on YES or Waze on NO and hands
 * it to onLocationResult. Whatever the key, the dialog state is cleared afterward.
 */
package com.fenvilin.android.screens.store.details

import androidx.lifecycle.viewModelScope
import app.dialog2.YesNoDialogState.Selection
import com.fenvilin.android.utils.DirectionProviders
import app.compose2.ModeChoice
import maps.buildNavigationIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DialogResultCallback(private val receiver: StoreDetailsViewModel) : (String, Selection) -> Unit {
    override fun invoke(p1: String, p2: Selection) {
        val contextProvider = receiver.contextWrapper
        val photoEvents = receiver.photoEvents
        when (p1) {
            "REPORT_REVIEW_REQUEST_KEY" -> when (p2) {
                Selection.YES -> {
                    // The report is sent off the main thread in viewModelScope, so the dialog
                    // closes without waiting for it to finish.
                    receiver.viewModelScope.launch(Dispatchers.IO) {
                        receiver.sendReviewReport()
                    }
                }
                Selection.NO -> Unit
            }
            "PROMPT_TO_TAKE_OR_SELECT_PHOTO_REQUEST_KEY" -> when (p2) {
                // For the photo prompt, YES means camera (the second choice) and NO means gallery (the third).
                Selection.YES -> photoEvents.send(ModeChoice.SECOND_CHOICE)
                Selection.NO -> photoEvents.send(ModeChoice.THIRD_CHOICE)
            }
            "DIRECTIONS_REQUEST_KEY" -> {
                val action = when (p2) {
                    Selection.YES -> buildNavigationIntent(
                        contextProvider.context,
                        receiver.store.latLng,
                        DirectionProviders.GOOGLE
                    )
                    Selection.NO -> buildNavigationIntent(
                        contextProvider.context,
                        receiver.store.latLng,
                        DirectionProviders.WAZE
                    )
                }
                receiver.onLocationResult(action)
            }
        }
        // These lines run for every key, including unknown ones, so any answer closes the dialog.
        receiver.yesNoDialog = null
        receiver.updateState()
    }
}
