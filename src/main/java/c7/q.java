/*
 * Passes an IBinder, a string and an int to X6.a_2, implementing s_2.
 */
package c7;

import android.os.IBinder;

public final class q extends X6.a_2 implements s_2 {

    public q(IBinder iBinder, String str, int i10) {
        super(iBinder, str, i10);
    }
}
