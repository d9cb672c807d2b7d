/*
 * Room entity for a basket model row keyed by `id`. It can turn itself into a string map, and it
 * supplies `shortId` as its layout key.
 */
package com.fenvilin.android.data.scorecard.basket

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fenvilin.android.data.parse.base.JsonConvertable
import com.fenvilin.android.data.room.SmartLayoutModel

@Entity
data class ScorecardBasketModel(
    @PrimaryKey
    private val id: String,
    private val shortId: String,
    private val name: String,
    private val manufacturer: String
) : JsonConvertable, SmartLayoutModel {
    /**
     * The map sends `shortId` under the "basketModelId" key and leaves `id` out.
     */
    override fun toJsonMap(): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            put("basketModelId", shortId)
            put("name", name)
            put("manufacturer", manufacturer)
        }
    }

    /**
     * The generated insert and update adapters write the `shortId` column from this property, so
     * any change here changes what is stored.
     */
    override val layoutKey: String get() {
        return shortId
    }

    fun getId(): String {
        return id
    }

    fun getManufacturer(): String {
        return manufacturer
    }

    fun getName(): String {
        return name
    }
}
