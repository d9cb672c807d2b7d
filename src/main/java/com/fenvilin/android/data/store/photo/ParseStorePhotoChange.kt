/*
 * Maps the StorePhotoChange Parse class, a change object that records a store id, an image file, a
 * caption and the creating account. The fields are private and can only be written through the
 * public setters.
 */
package com.fenvilin.android.data.store.photo

import com.parse.ParseClassName
import com.parse.ParseFile
import com.parse.ktx.delegates.attribute
import com.parse.ktx.delegates.nullableStringAttribute
import com.parse.ktx.delegates.stringAttribute
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.parse.base.ParseChangeObject

@ParseClassName("StorePhotoChange")
class ParseStorePhotoChange : ParseChangeObject() {

    /**
     * The setters are renamed on the JVM so they do not clash with the public setX methods below.
     * storeId is a non-null string, and the other three fields accept null.
     */
    @set:JvmName("storeIdValue") private var storeId by stringAttribute()
    @set:JvmName("imageValue") private var image by attribute<ParseFile?>()
    @set:JvmName("captionValue") private var caption by nullableStringAttribute()
    @set:JvmName("createdByValue") private var createdBy by attribute<ParseAccount?>()

    fun setCaption(caption: String?) {
        this.caption = caption
    }

    fun setCreatedBy(createdBy: ParseAccount?) {
        this.createdBy = createdBy
    }

    fun setImage(image: ParseFile?) {
        this.image = image
    }

    fun setStoreId(storeId: String) {
        this.storeId = storeId
    }
}
