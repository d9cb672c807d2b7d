package com.fenvilin.android.utils.autofill

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.autofill.AutofillNode

// Stores the laid-out bounds of the field on the autofill node.
internal class FillBoundsLambda(val state: AutofillNode) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val bounds = coordinates.boundsInWindow()
        // Overwrites any earlier bounds, so the node always holds the latest layout.
        state.boundingBox = bounds
    }
}
