package app.ui.celebration;

import Si.n_2;

import androidx.compose.foundation.layout.t_2;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.Composer;

import com.fenvilin.android.R;

import kotlin.Unit;

import n0.o_2;

public final class IconContent implements n_2 {

    public static final IconContent INSTANCE = new IconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low two bits equal to 2 mean no argument changed. Only then, and only if B() holds, is
        // the image left out and R() called instead.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            float size = (float) 100;
            o_2 modifier = t_2.r(n0.l_2.b, size);
            androidx.compose.foundation.d_2.b(jl.l_2.E(R.drawable.trophy_blue, composer, 0), null, modifier, null,
                    null, 0.0f, null, composer, 432, 120);
        } else {
            ((ComposerImpl) composer).R();
        }
        return Unit.a;
    }
}
