/*
 * Passes an IBinder, a string and an int to X6.a_2, implementing i_2.
 */
package c7;

import android.os.IBinder;

public final class g_2 extends X6.a_2 implements i_2 {

    public g_2(IBinder iBinder, String str, int i10) {
        super(iBinder, str, i10);
    }
}
