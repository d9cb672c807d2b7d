/*
 * Closes the dropped pin's info window at most once. Only a caller resetting dismissedState to
 * false re-enables it.
 */
package com.fenvilin.android.ui.course

import androidx.compose.runtime.MutableState
import app.course.state2.CourseLayoutMapState
import mapmarker.MapMarkerHolder

class CourseLayoutMapDismissInfoWindow(
    private val layout: CourseLayoutMapState,
    private val dismissedState: MutableState<Boolean>,
    private val pinHolder: MutableState<MapMarkerHolder>,
) {

    fun invoke() {
        // With no dropped pin nothing happens and the flag stays unchanged.
        if (layout.droppedPin != null) {
            if (dismissedState.value == false) {
                // The flag is set even when no info window is present to dismiss.
                dismissedState.value = true
                pinHolder.value.infoWindow.value?.dismiss()
            }
        }
    }

}
