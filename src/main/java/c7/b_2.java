/*
 * Abstract c_2 base over M7.d_2, constructed with 0, plus a binder lookup helper.
 */
package c7;

import android.os.IBinder;
import android.os.IInterface;

public abstract class b_2 extends M7.d_2 implements c_2 {

    /**
     * Returns null for a null binder. Otherwise it returns the binder's local interface when that
     * already implements c_2, and if not, wraps the binder in a_2 with the same descriptor and 3.
     */
    public static c_2 E(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        return iInterfaceQueryLocalInterface instanceof c_2 ? (c_2) iInterfaceQueryLocalInterface : new a_2(iBinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 3);
    }

    protected b_2() {
        super(0);
    }
}
