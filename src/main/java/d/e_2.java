/*
 * Keeps one handler in f, built from d and e, and sets g to true only in d. a and b close the
 * handler and clear g. c forwards each event to the handler's b field through m. d closes the
 * handler and, when the inherited a flag is set, replaces it with a new one built with true.
 */
package d;

import Si.n_2;

import c.s_2;

import rk.A_2;

public final class e_2 extends s_2 {
    public A_2 d;
    public n_2 e;

    public androidx.activity.compose.e_2 f;
    public boolean g;

    public e_2(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void a() {
        androidx.activity.compose.e_2 backHandler = this.f;
        if (backHandler != null) {
            backHandler.a();
        }
        androidx.activity.compose.e_2 backHandler2 = this.f;
        if (backHandler2 != null) {
            backHandler2.a = false;
        }
        this.g = false;
    }

    @Override
    public final void b() {
        androidx.activity.compose.e_2 backHandler = this.f;
        // A handler whose a flag is still false is closed and dropped, so a fresh one built with
        // false takes its place; one whose flag is true survives and receives n(null).
        if (backHandler != null && !backHandler.a) {
            backHandler.a();
            this.f = null;
        }
        if (this.f == null) {
            this.f = new androidx.activity.compose.e_2(this.d, false, this.e, this);
        }
        androidx.activity.compose.e_2 backHandler2 = this.f;
        if (backHandler2 != null) {
            backHandler2.b.n(null);
        }
        androidx.activity.compose.e_2 backHandler3 = this.f;
        if (backHandler3 != null) {
            backHandler3.a = false;
        }
        this.g = false;
    }

    @Override
    public final void c(c.b_2 backEvent) {
        super.c(backEvent);
        androidx.activity.compose.e_2 backHandler = this.f;
        if (backHandler != null) {
            backHandler.b.m(backEvent);
        }
    }

    @Override
    public final void d(c.b_2 backEvent) {
        super.d(backEvent);
        androidx.activity.compose.e_2 backHandler = this.f;
        if (backHandler != null) {
            backHandler.a();
        }
        // When a is false the closed handler stays in f, so c keeps forwarding events to it.
        if (this.a) {
            this.f = new androidx.activity.compose.e_2(this.d, true, this.e, this);
        }
        this.g = true;
    }
}
