/*
 * Parcelable model of one matrix row, holding its label, the columns it offers and mutable answer
 * state. The chosen column is kept only as an id and is resolved against the columns list on
 * demand. Equality and hash cover every field, including selectedColumnId and selected, so both
 * change as the user answers.
 */
package com.talsano.surveys.presentation.question.matrix.micro

import android.os.Parcel
import android.os.Parcelable
import app.survey.matrix.MicroMatrixAnswerItemCreator

internal class MicroMatrixAnswerItem(
    val itemId: Long,
    val label: String,
    val columns: ArrayList<MicroMatrixColumnItem>,
    val singleSelect: Boolean,
    val description: String,
    val commentHint: String,
    var selectedColumnId: Long?,
    var selected: Boolean,
) : Parcelable {

    // Column whose id matches selectedColumnId, or null if none is selected.
    fun findSelectedColumn(): MicroMatrixColumnItem? {
        // A null selectedColumnId matches no column id, so the result is null. If ids repeat, the
        // first match wins.
        return columns.firstOrNull { column ->
            column.itemId == selectedColumnId
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MicroMatrixAnswerItem

        if (itemId != other.itemId) return false
        if (label != other.label) return false
        if (columns != other.columns) return false
        if (singleSelect != other.singleSelect) return false
        if (description != other.description) return false
        if (commentHint != other.commentHint) return false
        if (selectedColumnId != other.selectedColumnId) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + columns.hashCode()
        result = 31 * result + singleSelect.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + commentHint.hashCode()
        result = 31 * result + (selectedColumnId?.hashCode() ?: 0)
        result = 31 * result + selected.hashCode()
        return result
    }

    /**
     * Fields are written in this fixed order, and the creator has to read them back in the same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(itemId)
        parcel.writeString(label)
        parcel.writeList(columns)
        // Booleans are stored as one byte: 1 for true, 0 for false.
        parcel.writeByte((if (singleSelect) 1 else 0).toByte())
        parcel.writeString(description)
        parcel.writeString(commentHint)
        // writeValue is used because the id may be null, which writeLong cannot carry.
        parcel.writeValue(selectedColumnId)
        parcel.writeByte((if (selected) 1 else 0).toByte())
    }

    companion object {
        @JvmField
        val CREATOR = MicroMatrixAnswerItemCreator()
    }

}
