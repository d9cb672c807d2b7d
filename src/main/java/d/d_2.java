/*
 * Forwards each result to the launcher held in a.a when the result arrives, and throws
 * IllegalStateException if that launcher is still null.
 */
package d;

import f.f_2;

public final class d_2 extends f.b_2 {
    public final a_2 a;

    public d_2(a_2 launcherHolder) {
        this.a = launcherHolder;
    }

    @Override
    public final void a(Object result) {
        f_2 launcher = a.a;
        if (launcher != null) {
            launcher.a(result);
        } else {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }
}
