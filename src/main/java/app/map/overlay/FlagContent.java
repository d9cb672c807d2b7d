/*
 * Two-argument action whose kind decides both the type held in $content and which renderer
 * receives it, together with $enabled and the Composer passed first.
 */
package app.map.overlay;

import functions.TwoArgAction;

import composition.Composer;
import composition.ComposerKt;

import app.scoring.map.PathModel;
import holes.HoleThrowList;

import app.theme2.LocalThemeColors;

public final class FlagContent implements TwoArgAction {
    public final boolean $enabled;
    public final int kind;
    /**
     * Cast at invoke time by kind: HoleThrowList for 0, PathModel for 1, the composable lambda
     * type otherwise; an object of the wrong type throws ClassCastException.
     */
    public final Object $content;

    public FlagContent(Object object, boolean bl, int n, int n2) {
        this.kind = n2;
        this.$content = object;
        this.$enabled = bl;
    }

    /**
     * Fixes kind at 2, which has no case of its own and so takes the default branch.
     */
    public FlagContent(boolean bl, androidx.compose.runtime.internal.a_2 composableLambda, int n) {
        this.kind = 2;
        this.$enabled = bl;
        this.$content = composableLambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.kind;
        Composer composer = (Composer)object;
        switch (n) {
            default: {
                // Only this branch passes 49 instead of 1 to updateChangedFlags.
                int n2 = ComposerKt.updateChangedFlags(49);
                LocalThemeColors.provide(this.$enabled, (androidx.compose.runtime.internal.a_2)this.$content, composer, n2);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int n2 = ComposerKt.updateChangedFlags(1);
                HoleMapRenderer.drawPathLine((PathModel)this.$content, this.$enabled, composer, n2);
                return kotlin.Unit.INSTANCE;
            }
            case 0: 
        }
        int n3 = ComposerKt.updateChangedFlags(1);
        HoleMapRenderer.drawHoleThrows((HoleThrowList)this.$content, this.$enabled, composer, n3);
        return kotlin.Unit.INSTANCE;
    }
}
