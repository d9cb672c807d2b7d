/*
 * Two-argument action that replays one call with a stored modifier, visibility flag, content
 * lambda and two flag words. The constructor used decides the target: modifier-first sets kind 0
 * and calls a_2.z, while visible-first sets kind 1 and calls ComposeUtils.FadeAnimatedVisibility.
 */
package app.map.overlay;

import functions.TwoArgAction;

import composition.Composer;
import composition.ComposerKt;

import modifier.ComposeModifier;

import Wi.ComposeUtils;

public final class ModifierContent implements TwoArgAction {
    public final boolean $visible;
    public final int kind;
    public final ComposeModifier $modifier;
    public final androidx.compose.runtime.internal.a_2 $content;
    public final int $$changed;
    public final int $$default;

    public ModifierContent(ComposeModifier composeModifier, boolean bl, androidx.compose.runtime.internal.a_2 composableLambda, int n, int n2) {
        this.kind = 0;
        this.$modifier = composeModifier;
        this.$visible = bl;
        this.$content = composableLambda;
        this.$$changed = n;
        this.$$default = n2;
    }

    public ModifierContent(boolean bl, ComposeModifier composeModifier, androidx.compose.runtime.internal.a_2 composableLambda, int n, int n2) {
        this.kind = 1;
        this.$visible = bl;
        this.$modifier = composeModifier;
        this.$content = composableLambda;
        this.$$changed = n;
        this.$$default = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.kind;
        Composer composer = (Composer)object;
        switch (n) {
            default: {
                // Both targets take the same argument order: adjusted flags, $$default, content,
                // composer, modifier, then visible. The flags get their lowest bit set before
                // updateChangedFlags, so a $$changed of 4 goes in as 5.
                int n2 = ComposerKt.updateChangedFlags(this.$$changed | 1);
                ComposeUtils.FadeAnimatedVisibility(n2, this.$$default, this.$content, composer, this.$modifier, this.$visible);
                return kotlin.Unit.INSTANCE;
            }
            case 0: 
        }
        int n3 = ComposerKt.updateChangedFlags(this.$$changed | 1);
        io.sentry.config.a_2.z(n3, this.$$default, this.$content, composer, this.$modifier, this.$visible);
        return kotlin.Unit.INSTANCE;
    }
}
