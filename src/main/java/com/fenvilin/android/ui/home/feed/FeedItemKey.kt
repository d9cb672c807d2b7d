/*
 * Keys a feed item by id and supplies the analytics fields logged with it. Both subclasses are
 * parcelable data classes, so keys compare by value and can be written to a Parcel.
 */
package com.fenvilin.android.ui.home.feed

import app.analytics.EventDetailField
import app.analytics.FieldValue
import app.analytics.ViewField
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class FeedItemKey : Parcelable {
    abstract val id: String

    @Parcelize
    data class FeedItemKeyGeneric(
        override val id: String,
        val itemType: String,
    ) : FeedItemKey() {
        override val details: List<FieldValue>
            get() = listOf(EventDetailField(itemType))
    }

    @Parcelize
    data class FeedItemKeyTrial(
        override val id: String,
        val itemType: String,
        val treatmentGroup: String,
        val variant: String,
    ) : FeedItemKey() {
        override val details: List<FieldValue>
            get() = listOf(
                EventDetailField(itemType),
                ViewField(treatmentGroup, "Treatment Group"),
                ViewField(variant, "Variant")
            )
    }

    /**
     * Generic keys yield one field and trial keys three, with the item type first in both.
     */
    abstract val details: List<FieldValue>
}
