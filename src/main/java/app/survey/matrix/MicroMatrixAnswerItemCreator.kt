/*
 * Rebuilds a MicroMatrixAnswerItem from a Parcel by reading its fields in a fixed order: id, text,
 * column item list, single choice flag, recommendation text, comment text, optional selected
 * column and comment visibility. Parcel reads are positional, so the writing side must use exactly
 * this order and these types.
 */
package app.survey.matrix

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.bundle.ParcelListReader
import com.talsano.surveys.presentation.question.matrix.micro.MicroMatrixAnswerItem
import com.talsano.surveys.presentation.question.matrix.micro.MicroMatrixColumnItem

public class MicroMatrixAnswerItemCreator : Parcelable.Creator<MicroMatrixAnswerItem> {
    public override fun createFromParcel(parcel: Parcel): MicroMatrixAnswerItem {
        val id = parcel.readLong()
        // The non-null assertion throws if the parcel holds a null string here, and the same holds
        // for the later string reads.
        val text = parcel.readString()!!
        val columnItems = ArrayList<MicroMatrixColumnItem>()
        // API 33 and above reads the list through the helper; older releases use the deprecated
        // readList with the column item class loader.
        if (Build.VERSION.SDK_INT >= 33) {
            ParcelListReader.readMatrixColumnItems(
                parcel,
                columnItems,
                MicroMatrixColumnItem::class.java.classLoader,
            )
        } else {
            @Suppress("DEPRECATION")
            (parcel.readList(columnItems, MicroMatrixColumnItem::class.java.classLoader))
        }
        // Booleans travel as bytes, and any nonzero byte reads as true.
        val singleChoice = parcel.readByte() != 0.toByte()
        val recommendationText = parcel.readString()!!
        val commentText = parcel.readString()!!
        // readValue may give null, and the safe cast also turns any non-Long value into null,
        // leaving no column selected.
        val selectedColumn = parcel.readValue(Long::class.java.classLoader) as? Long
        val commentVisible = parcel.readByte() != 0.toByte()

        return MicroMatrixAnswerItem(
            id,
            text,
            columnItems,
            singleChoice,
            recommendationText,
            commentText,
            selectedColumn,
            commentVisible,
        )
    }

    public override fun newArray(size: Int): Array<MicroMatrixAnswerItem?> = arrayOfNulls(size)
}
