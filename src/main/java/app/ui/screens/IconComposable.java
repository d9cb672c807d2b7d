package app.ui.screens;

/**
 * The class is stateless, so the single INSTANCE serves every call.
 */
public final class IconComposable implements Si.n_2 {
    public static final IconComposable INSTANCE = new IconComposable();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a b0.h_2 and changedArg a Number, or the casts throw.
        b0.h_2 composer = (b0.h_2) composerArg;
        androidx.compose.runtime.d_2 composerImpl;
        // Skip when the composer reports that nothing has to be recomposed.
        if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.d_2) composer).B()) {
            composerImpl.R();
        } else {
            float size = 100;
            n0.o_2 modifier = androidx.compose.foundation.layout.t_2.r(n0.l_2.b, size);
            androidx.compose.foundation.d_2.b(jl.l_2.E(2131231302, composer, 0), null, modifier, null, null, 0.0f, null, composer, 432, 120);
        }
        return kotlin.Unit.INSTANCE;
    }
}
