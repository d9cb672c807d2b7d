/*
 * Binds an IBinder, a string and an int through X6.a_2, implementing c_2.
 */
package c7;

import android.os.IBinder;

public final class a_2 extends X6.a_2 implements c_2 {

    public a_2(IBinder iBinder, String str, int i10) {
        super(iBinder, str, i10);
    }
}
