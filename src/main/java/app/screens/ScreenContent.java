/*
 * Draws a titled item as a two-argument function of a composer and a change mask. invoke either
 * lets the composer skip the work or builds two composable lambdas: a CountLabel title from shape,
 * and an ItemContent body from the stored action, label, enabled flag, icon and color. It then
 * passes both lambdas with the composer to h_2.b. The only constructor sets v to 1 and the switch
 * has only a default branch, so every call takes the same path.
 */
package app.screens;

import androidx.compose.animation.s_2;
import androidx.compose.runtime.d_2;

import colors.ColorValue;
import com.fenvilin.android.activities.ScorecardActivity;
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource;
import composables.ComposableLambdas;
import composition.ComposerHandle;
import kotlin.jvm.functions.Function2;
import icons.IconSource;
import items.ItemContent;
import labels.CountLabel;

import kotlin.Unit;

import navigation.NavigationController;

/**
 * Holds state for two unrelated renderers (the first, the scorecard activity's shared transition
 * layout, is now ScorecardTransitionContent). The constructor fixes v, and invoke casts each Object
 * field back to the type that constructor stored.
 */
public final class ScreenContent implements Function2 {
    public final Object content;
    public final Object icon;
    public final boolean enabled;
    public final Object label;
    public final Object extra;
    public final int shape;
    public final int v;

    /**
     * Parameters map to fields out of order: twoArgAction goes to content, labelSource to label,
     * iconSource to icon and colorValue to extra.
     */
    public ScreenContent(int shape, Function2 twoArgAction, IconSource labelSource, boolean enabled, IconSource iconSource, ColorValue colorValue) {
        this.v = 1;
        this.shape = shape;
        this.content = twoArgAction;
        this.label = labelSource;
        this.enabled = enabled;
        this.icon = iconSource;
        this.extra = colorValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch(v) {
            default: {
                // Only the low two bits of the mask decide the check. A mask of 6 gives 6 & 3 = 2
                // and consults the composer, while 3 or 0 go straight to drawing.
                ComposerHandle composer = (ComposerHandle) obj;
                d_2 composerImpl;
                // Skips recomposition when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (d_2) composer).B()) {
                    composerImpl.R();
                } else {
                    int shape = this.shape;
                    androidx.compose.runtime.internal.a_2 title = ComposableLambdas.create(708659882, new CountLabel(shape, 4), composer);
                    Function2 action = (Function2) this.content;
                    IconSource labelSource = (IconSource) this.label;
                    IconSource iconSource = (IconSource) this.icon;
                    ColorValue colorValue = (ColorValue) this.extra;
                    boolean enabled = this.enabled;
                    androidx.compose.material3.h_2.b(title, null, ComposableLambdas.create(-407308244, new ItemContent(action, labelSource, enabled, iconSource, colorValue), composer),
                            composer, 390, 2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
