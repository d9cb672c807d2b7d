/*
 * On b, reads the value held in d at that moment and invokes it, so the most recently stored
 * callback runs.
 */
package d;

import b0.N_2;

import c.s_2;

public final class b_2 extends s_2 {
    public final N_2 d;

    public b_2(N_2 callbackState, boolean enabled) {
        super(enabled);
        this.d = callbackState;
    }

    @Override
    public final void b() {
        ((Si.a_2) this.d.getValue()).invoke();
    }
}
