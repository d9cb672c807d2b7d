/*
 * Binder stub that receives a Status for transaction 1, checks that the parcel was fully read, and
 * then resolves the TaskSource through AppHelpers with that status and a null result.
 */
package app.gservices;

import app.text.StringUtils;

import app.fitness.ParcelHelper;
import app.fitness.StatusCallback;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import app.binder.BinderStub;
import app.tasks.TaskSource;
import app.ui3.AppHelpers;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackStub extends BinderStub implements StatusCallback {
    public final int callbackType;
    public final TaskSource callback;
    public static final int DEFAULT_CASE = 0;

    public StatusCallbackStub(int callbackType, TaskSource callback) {
        super("com.google.android.gms.fitness.internal.IStatusCallback", 4);
        this.callbackType = callbackType;
        this.callback = callback;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel) {
        // Other transaction codes return false as unhandled.
        if (i != 1) {
            return false;
        }
        Parcelable.Creator creator = Status.CREATOR;
        int i2 = ParcelHelper.value;
        // A leading int of 0 means no Status follows, so null is passed on.
        Status status = (Status) (parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null);
        int dataAvail = parcel.dataAvail();
        // Bytes left unread after the Status throw BadParcelableException before the task is
        // touched.
        if (dataAvail > 0) {
            throw new BadParcelableException(StringUtils.concat(dataAvail, "Parcel data not fully consumed, unread size: "));
        } else {
            onResult(status);
            return true;
        }
    }

    @Override
    public final void onResult(Status status) {
        // Both branches make the same call, so callbackType, whether 0 or any other value, does
        // not change the result.
        switch (this.callbackType) {
            default:
                AppHelpers.resolveTaskResult(status, null, this.callback);
                return;
            case DEFAULT_CASE:
                AppHelpers.resolveTaskResult(status, null, this.callback);
                return;
        }
    }
}
