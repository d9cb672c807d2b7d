/*
 * Maps the StorePhoto Parse class onto its fields through attribute delegates and converts a
 * stored row into a Photo through toPhoto. The fields are private, so the explicit thumbnail
 * getter and toPhoto are the only way other code reads them.
 */
package com.fenvilin.android.data.store.photo

import com.parse.ParseClassName
import com.parse.ktx.delegates.attribute
import com.parse.ktx.delegates.booleanAttribute
import com.parse.ktx.delegates.intAttribute
import com.parse.ktx.delegates.nullableStringAttribute
import com.parse.ktx.delegates.stringAttribute
import com.fenvilin.android.data.photo.ParsePhoto
import com.fenvilin.android.data.photo.Photo
import app.date.DateFormatter
import java.util.Date

@ParseClassName("StorePhoto")
class ParseStorePhoto : ParsePhoto() {

    /**
     * The getter is renamed on the JVM so it does not clash with the explicit getThumbnailUrl()
     * method below.
     */
    @get:JvmName("thumbnailUrlValue") private var thumbnailUrl by stringAttribute()
    private var mobileUrl by stringAttribute()
    private var caption by nullableStringAttribute()
    private var starCount by intAttribute()
    private var isStarred by booleanAttribute()
    private var addedByUsername by nullableStringAttribute()
    private var takenAt by attribute<Date?>()

    fun getThumbnailUrl(): String = thumbnailUrl
    
    /**
     * takenAt becomes month-year text only when it is set and stays null otherwise. Every result
     * is typed as STORE.
     */
    override fun toPhoto() = Photo(
        parseId = this.objectId,
        thumbnailUrl = this.getThumbnailUrl(),
        mobileUrl = this.mobileUrl,
        caption = this.caption,
        starCount = this.starCount,
        isStarred = this.isStarred,
        addedByUsername = this.addedByUsername,
        takenAt = this.takenAt?.let { DateFormatter.formatMonthYear(it) },
        type = Photo.Type.STORE,
    )

}
