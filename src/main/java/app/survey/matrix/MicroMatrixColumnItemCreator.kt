/*
 * Rebuilds a MicroMatrixColumnItem from a Parcel as one long followed by two strings, in that
 * order; a null string in the parcel makes a non-null assertion throw.
 */
package app.survey.matrix

import android.os.Parcel
import android.os.Parcelable
import com.talsano.surveys.presentation.question.matrix.micro.MicroMatrixColumnItem

public class MicroMatrixColumnItemCreator : Parcelable.Creator<MicroMatrixColumnItem> {
    public override fun createFromParcel(parcel: Parcel): MicroMatrixColumnItem {
        return MicroMatrixColumnItem(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
        )
    }

    public override fun newArray(size: Int): Array<MicroMatrixColumnItem?> = arrayOfNulls(size)
}
