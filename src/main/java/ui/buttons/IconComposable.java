/*
 * Function3 that renders the drawable resource id given on each call as an icon, using the padding
 * and color fixed at construction. Unless it returns early, it builds a padded modifier, gets a
 * painter from MixpanelLog.painterFor and hands both to androidx.compose.material3.Q_2.b.
 */
package ui.buttons;

import analytics.MixpanelLog;

import b0.h_2;

import kotlin.jvm.functions.Function3;
import modifier.ComposeModifier;
import modifier.ModifierCompanion;

import painting.IconImage;

public final class IconComposable implements Function3 {
    public final long color;
    public final float padding;

    public IconComposable(float padding, long color, OutlinedIconButtonState buttonState) {
        this.padding = padding;
        this.color = color;
    }

    public final Object invoke(Object resIdArg, Object composerArg, Object changedArg) {
        int drawableResId = ((Number) resIdArg).intValue();
        h_2 composer = (h_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        int level;
        // record whether the resource id changed since the last composition
        if ((intValue & 6) == 0) {
            if (((androidx.compose.runtime.d_2) composer).e(drawableResId)) {
                level = 4;
            } else {
                level = 2;
            }
            intValue |= level;
        }
        // Masking with 19 keeps the 1, 2 and 16 bits; only a result of 18, with 2 and 16 set and 1
        // clear, lets B() decide whether R() is called and the body skipped.
        if ((intValue & 19) == 18) {
            androidx.compose.runtime.d_2 composerImpl = (androidx.compose.runtime.d_2) composer;
            if (composerImpl.B()) {
                composerImpl.R();
                return kotlin.q.a;
            }
        }
        ComposeModifier m = androidx.compose.foundation.layout.t_2.n(ModifierCompanion.instance, this.padding);
        IconImage icon = MixpanelLog.painterFor(drawableResId, composer, intValue & 14);
        androidx.compose.runtime.d_2 composerImpl2 = (androidx.compose.runtime.d_2) composer;
        composerImpl2.Y(-305889248);
        composerImpl2.p(false);
        androidx.compose.material3.Q_2.b(icon, null, m, this.color, composerImpl2, 48, 0);
        return kotlin.q.a;
    }
}
