/*
 * Receives a captured map bitmap and posts a ShareThrowEvent that pairs it with the disc's colour
 * and name, the distance, the throw type title, the plastic, the label and the date.
 */
package com.fenvilin.android.ui.compose.throwss.details

import android.graphics.Bitmap
import com.fenvilin.android.screens.discs.throwss.details.RalteRenDetailsViewModel
import formatting.formatDate
import preferences.AppPreferences
import throwdetails.AndroidStringProvider
import throwdetails.ShareThrowEvent

internal class ShareImageReady(
    private val viewModel: RalteRenDetailsViewModel,
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        val color = viewModel.disc?.color
        val name = viewModel.disc?.name
        // The distance is computed by this call from the throw's distance, the preferred distance
        // unit and the negated compact flag.
        val distance = com.google.gson.internal.bind.b_2.f(
            viewModel.ralteRenDataWrapper.ralteRen.distance,
            (viewModel.preferences as AppPreferences).distanceUnit,
            !viewModel.isCompact,
        )
        val throwType = viewModel.ralteRenDataWrapper.ralteRen.throwType
        // Requires stringProvider to be an AndroidStringProvider and preferences to be an
        // AppPreferences; any other implementation fails the cast with a ClassCastException.
        val stringProvider = viewModel.stringProvider as AndroidStringProvider
        // A missing throw type, plastic or date becomes an empty string, while a missing disc
        // leaves the colour and name null.
        val throwTypeName = throwType?.let { stringProvider.context.getString(it.titleRes) } ?: ""
        val plastic = viewModel.disc?.plastic ?: ""
        val label = viewModel.ralteRenDataWrapper.label
        val date = viewModel.ralteRenDataWrapper.ralteRen.date
        val dateText = if (date != null) formatDate(date) else ""
        viewModel.shareEvents.post(
            ShareThrowEvent(color, name, distance, throwTypeName, plastic, label, dateText, bitmap),
        )
    }
}
