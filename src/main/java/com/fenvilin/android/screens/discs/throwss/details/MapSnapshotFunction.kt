/*
 * Turns a captured map bitmap into a ShareThrowEvent and sends it on the bound view model's
 * navigationChannel. It gathers from the view model the disc's image, name and id, the distance
 * label, the localized throw type name, the description and the formatted date. All of these go
 * out with the bitmap in a single event.
 */
package com.fenvilin.android.screens.discs.throwss.details

import android.graphics.Bitmap
import app.date.DateFormatter
import ralteren.AndroidResourceWrapper
import ralteren.ShareThrowEvent
import filters.formatDistanceLabel
import java.util.Date
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MapSnapshotFunction(arity: Int, member: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, member, owner, name, signature, flags), (Bitmap) -> Unit {
    override fun invoke(p1: Bitmap) {
        val ralteRenDetailsViewModel = receiver as RalteRenDetailsViewModel
        val navigationChannel = ralteRenDetailsViewModel.navigationChannel
        val disc = ralteRenDetailsViewModel.disc
        // The disc image and name stay null when no disc is set, while the disc id below falls
        // back to an empty string instead.
        val discImageResource: Int? = if (disc != null) disc.image else null
        val disc2 = ralteRenDetailsViewModel.disc
        val discName: String? = if (disc2 != null) disc2.name else null
        // The third argument is true only once loading has finished.
        val formattedDistance = formatDistanceLabel(ralteRenDetailsViewModel.ralteRenDataWrapper.ralteRen.distance, ralteRenDetailsViewModel.contextWrapper.context, !ralteRenDetailsViewModel.isLoading)
        val resourceWrapper = ralteRenDetailsViewModel.resourceWrapper
        val throwType = ralteRenDetailsViewModel.ralteRenDataWrapper.ralteRen.type
        // This cast throws ClassCastException unless resourceWrapper is an AndroidResourceWrapper.
        val context = (resourceWrapper as AndroidResourceWrapper).context
        val typeName: String = throwType?.let { context.getString(it.stringRes) } ?: ""
        val disc3 = ralteRenDetailsViewModel.disc
        val discId: String = disc3?.id ?: ""
        val description = ralteRenDetailsViewModel.ralteRenDataWrapper.description
        val throwDate: Date? = ralteRenDetailsViewModel.ralteRenDataWrapper.ralteRen.date
        val formattedDate: String = if (throwDate != null) {
            DateFormatter.formatDefault(throwDate)
        } else {
            ""
        }
        navigationChannel.send(ShareThrowEvent(discImageResource, discName, formattedDistance, typeName, discId, description, formattedDate, p1))
    }
}
