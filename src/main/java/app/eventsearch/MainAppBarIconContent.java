/*
 * Draws the main app bar icon from an observable state holder. When the composer does not skip, it
 * reads a TopAppBarState. If the state is present, it loads its icon resource with jl.l_2.E and
 * draws it through androidx.compose.foundation.d_2.b, using a modifier built from getSize(). A
 * null state draws nothing, and the result is always Unit.INSTANCE.
 */
package app.eventsearch;

import b0.N_2;
import b0.n0_2;

import com.fenvilin.android.data.account.AccountHandler;

import kotlin.Unit;

public final class MainAppBarIconContent implements Si.n_2 {
    /**
     * Declared as n0_2 but assigned an N_2. getValue() must yield a TopAppBarState or null, or the
     * cast in invoke() throws.
     */
    public final n0_2 appBarIconState;

    public MainAppBarIconContent(N_2 appBarIconState) {
        this.appBarIconState = appBarIconState;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        b0.h_2 composer2 = (b0.h_2) composer;
        androidx.compose.runtime.d_2 composer3;
        if ((((Number) i).intValue() & 3) == 2 && (composer3 = (androidx.compose.runtime.d_2) composer2).B()) {
            composer3.R();
        } else {
            TopAppBarState value = (TopAppBarState) appBarIconState.getValue();
            if (value != null) {
                AccountHandler.MainAppBarIconState iconState = value.iconState;
                n0.o_2 modifier = androidx.compose.foundation.layout.t_2.r(n0.l_2.b, iconState.getSize());
                androidx.compose.foundation.d_2.b(jl.l_2.E(iconState.getIconRes(), composer2, 0), null, modifier, null, null, 0.0F, null, composer2, 48, 120);
            }
        }
        return Unit.INSTANCE;
    }

}
