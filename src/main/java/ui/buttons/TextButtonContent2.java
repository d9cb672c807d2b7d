/*
 * Function2 that draws a text button. Unless it returns early, it remembers a ButtonLabelContent
 * for the label, text color and style under a fixed key. It passes that content, with onClick and
 * enabled, to androidx.compose.material3.c_2.q on the plain ModifierCompanion.instance modifier.
 */
package ui.buttons;

import b0.h_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambdas;

import modifier.ModifierCompanion;

import typography.TextStyleHolder;

public final class TextButtonContent2 implements Function2 {
    public final boolean enabled;
    public final String label;
    public final Function0 onClick;
    public final long textColor;
    public final TextStyleHolder textStyle;

    public TextButtonContent2(Function0 onClick, boolean enabled, String label, long textColor, TextStyleHolder textStyle) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.label = label;
        this.textColor = textColor;
        this.textStyle = textStyle;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        h_2 composer = (h_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Only when the low two bits of the changed mask equal 2 is B() consulted; if it returns
        // true, R() runs and nothing else is drawn.
        if ((intValue & 3) == 2) {
            androidx.compose.runtime.d_2 composerImpl = (androidx.compose.runtime.d_2) composer;
            if (composerImpl.B()) {
                composerImpl.R();
                return kotlin.q.a;
            }
        }
        androidx.compose.runtime.internal.ComposableLambdaImpl labelContent = ComposableLambdas.remember(-993740435, new ButtonLabelContent(this.label, this.textColor, this.textStyle), composer);
        androidx.compose.material3.c_2.q(this.onClick, ModifierCompanion.instance, this.enabled, null, null, null, labelContent, composer, 805306416, 504);
        return kotlin.q.a;
    }
}
