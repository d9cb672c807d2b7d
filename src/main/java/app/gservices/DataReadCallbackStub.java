/*
 * Binder stub that receives a data-read result for transaction 1, checks that the parcel was read
 * completely, and completes the waiting TaskSource with the result wrapped in a DataReadResponse.
 */
package app.gservices;

import app.text.StringUtils;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import app.binder.BinderStub;
import app.fitness.DataReadCallback;
import app.fitness.ParcelHelper;
import app.parcel.DataReadResponse;
import app.tasks.TaskSource;

import com.google.android.gms.fitness.result.DataReadResult;

public final class DataReadCallbackStub extends BinderStub implements DataReadCallback {
    public final TaskSource callback;
    public static final int DEFAULT_TYPE = 0;

    public DataReadCallbackStub(TaskSource callback) {
        super("com.google.android.gms.fitness.internal.IDataReadCallback", 4);
        this.callback = callback;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel) {
        // Any other transaction code is reported as unhandled by returning false.
        if (i != 1) {
            return false;
        }
        Parcelable.Creator creator = DataReadResult.CREATOR;
        int i2 = ParcelHelper.value;
        // A leading int of 0 marks an absent result, which then reaches the task wrapped as null.
        DataReadResult result = (DataReadResult) (parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null);
        int dataAvail = parcel.dataAvail();
        // Leftover bytes, for example 4 left unread after the result, throw
        // BadParcelableException, and the task is not completed.
        if (dataAvail > 0) {
            throw new BadParcelableException(StringUtils.concat(dataAvail, "Parcel data not fully consumed, unread size: "));
        } else {
            DataReadResponse boxed = new DataReadResponse(result);
            this.callback.setResult(boxed);
            return true;
        }
    }
}
