/*
 * Room entity for a basket entry, stored with id as its primary key.
 */
package com.fenvilin.android.data.course.basket

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fenvilin.android.data.room.SmartLayoutModel

@Entity
data class CourseBasketModel(
    @PrimaryKey @ColumnInfo val id: String,
    @ColumnInfo val shortId: String,
    @ColumnInfo val name: String,
    @ColumnInfo val manufacturer: String,
) : SmartLayoutModel {
    /**
     * Layout key is shortId, not id, so rows that share a shortId share a key.
     */
    override val layoutKey: String get() {
        return shortId
    }
}
