/*
 * Parcelable column of a matrix row, made of a fixed id and name plus an editable comment.
 * Equality and hash include the comment, so editing it changes them. Rows compare their columns
 * lists, so this also changes row lookups such as indexOf.
 */
package com.talsano.surveys.presentation.question.matrix.micro

import android.os.Parcel
import android.os.Parcelable
import app.survey.matrix.MicroMatrixColumnItemCreator

class MicroMatrixColumnItem(
    val itemId: Long,
    val name: String,
    var comment: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MicroMatrixColumnItem

        if (itemId != other.itemId) return false
        if (name != other.name) return false
        if (comment != other.comment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + comment.hashCode()
        return result
    }

    /**
     * The fields are written as long, string, string, and the creator must read them back in that
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(itemId)
        parcel.writeString(name)
        parcel.writeString(comment)
    }

    companion object {
        @JvmField
        val CREATOR = MicroMatrixColumnItemCreator()
    }

}
