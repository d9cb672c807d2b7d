package com.fenvilin.android.screens.store.details

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.ui.dialogs.generic.YesNoDialogState.Selection
import com.fenvilin.android.utils.DirectionProviders
import app.compose2.ModeChoice
import app.tz.ScreenHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Routes a yes/no dialog answer by its request key. An unknown key only closes the dialog.
 */
internal class DialogResultCallback(private val receiver: StoreDetailsViewModel) : (String, Selection) -> Unit {
    override fun invoke(p1: String, p2: Selection) {
        val contextProvider = receiver.contextProvider
        val photoEvents = receiver.photoEvents
        when (p1) {
            "REPORT_REVIEW_REQUEST_KEY" -> when (p2) {
                Selection.YES -> {
                    // The review report is sent on the IO dispatcher, off the main thread.
                    receiver.viewModelScope.launch(Dispatchers.IO) {
                        receiver.sendReviewReport()
                    }
                }
                Selection.NO -> Unit
            }
            "PROMPT_TO_TAKE_OR_SELECT_PHOTO_REQUEST_KEY" -> when (p2) {
                // For the photo prompt, YES means camera and NO means gallery.
                Selection.YES -> photoEvents.send(ModeChoice.CAMERA)
                Selection.NO -> photoEvents.send(ModeChoice.GALLERY)
            }
            "DIRECTIONS_REQUEST_KEY" -> {
                // YES picks Google and NO picks Waze, matching the choice dialog built in
                // DirectionsCallback.
                val action = when (p2) {
                    Selection.YES -> ScreenHelpers.createDirectionsAction(
                        contextProvider.context,
                        receiver.store.location,
                        DirectionProviders.GOOGLE
                    )
                    Selection.NO -> ScreenHelpers.createDirectionsAction(
                        contextProvider.context,
                        receiver.store.location,
                        DirectionProviders.WAZE
                    )
                }
                receiver.sendAction(action)
            }
        }
        // Every answer, whatever its key, closes the dialog and republishes state.
        receiver.yesNoDialog = null
        receiver.updateState()
    }
}
