/*
 * Rebuilds lobby sheet Args from a Parcel for Android's Parcelable mechanism.
 */
package app.ixvelio

import android.os.Parcel
import android.os.Parcelable
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel.Args
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel.IxveLioSource
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel.IxveLioUseCase

public class IxveLioArgsCreator : Parcelable.Creator<Args> {
    /**
     * Reads the use case name, then the source name, then the player list, so the order must match
     * how Args was written; valueOf throws on an unknown name, and the !! operators throw if a
     * value is null.
     */
    public override fun createFromParcel(parcel: Parcel): Args = Args(IxveLioUseCase.valueOf(parcel.readString()!!), IxveLioSource.valueOf(parcel.readString()!!), parcel.createStringArrayList()!!)

    public override fun newArray(size: Int): Array<Args?> = arrayOfNulls(size)
}
