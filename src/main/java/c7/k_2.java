/*
 * Passes an IBinder, a string and an int to X6.a_2, implementing m_2.
 */
package c7;

import android.os.IBinder;

public final class k_2 extends X6.a_2 implements m_2 {

    public k_2(IBinder iBinder, String str, int i10) {
        super(iBinder, str, i10);
    }
}
