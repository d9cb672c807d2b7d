/*
 * Passes an IBinder, a string and an int to X6.a_2, implementing IInterface directly.
 */
package c7;

import android.os.IBinder;
import android.os.IInterface;

public final class t_2 extends X6.a_2 implements IInterface {

    public t_2(IBinder iBinder, String str, int i10) {
        super(iBinder, str, i10);
    }
}
