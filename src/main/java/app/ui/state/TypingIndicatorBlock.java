/*
 * Restart lambda that, when run with a Composer and an Integer, calls one of four composables
 * again from a stored target, size, second object and two flag words. Each constructor fixes kind
 * from 0 to 3, and invoke casts target and modifier back to the types that kind stored. Kinds 0 to
 * 2 call their composable and return Unit.INSTANCE. Kind 3 returns whatever TypingIndicatorKt.a
 * returns.
 */
package app.ui.state;

import io.intercom.android.sdk.m5.conversation.states.CurrentlyTypingState;

import io.intercom.android.sdk.m5.conversation.ui.components.row.TypingIndicatorKt;

import kotlin.jvm.functions.Function2;
import app.rows.AvatarRow;

import app.ui.modifier.ComposeModifier;

import androidx.compose.runtime.Composer;

import app.compose.ComposerKt;

import kotlin.Unit;

public final class TypingIndicatorBlock implements Function2 {
    /**
     * Holds a ComposeModifier for kinds 0, 1 and 3, but a ComposableLambdaImpl content block for
     * kind 2.
     */
    public final Object modifier;
    public final float size;
    public final Object target;
    /**
     * Passed unchanged to every callee.
     */
    public final int defaults;
    public final int flags;
    public final int kind;

    /**
     * Kind 0 constructor. invoke later hands the PlayerComposables back to
     * PlayerComposables.PlayerImage with size, modifier and flags.
     */
    public TypingIndicatorBlock(float size, int flags, int defaults, PlayerComposables playerComposables, ComposeModifier modifier) {
        this.kind = 0;
        this.target = playerComposables;
        this.size = size;
        this.modifier = modifier;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                PlayerComposables playerComposables = (PlayerComposables) this.target;
                ComposeModifier composeModifier = (ComposeModifier) this.modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORs 1 into flags first: flags 2 becomes 3 before ComposerKt.updateChangedFlags.
                int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                PlayerComposables.PlayerImage(playerComposables, this.size, composeModifier, composer, updatedFlags, this.defaults);
                break;
            }
            case 1: {
                PlayerIdentity playerIdentity = (PlayerIdentity) this.target;
                ComposeModifier composeModifier = (ComposeModifier) this.modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                PlayerComposables.IdentityImage(playerIdentity, composeModifier, this.size, composer, updatedFlags, this.defaults);
                break;
            }
            case 2: {
                String str = (String) this.target;
                androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 2 derives its changed flags from the constant 49. It passes the stored
                // flags instead as the third argument of AvatarRow.Content.
                int updatedFlags = ComposerKt.updateChangedFlags(49);
                AvatarRow.Content(str, content, this.flags, this.size, composer, updatedFlags, this.defaults);
                break;
            }
            default: {
                ComposeModifier composeModifier = (ComposeModifier) this.modifier;
                CurrentlyTypingState currentlyTypingState = (CurrentlyTypingState) this.target;
                Composer composer = (Composer) obj;
                // Passes flags and defaults raw, plus the caller's Integer, without calling
                // updateChangedFlags. The Integer is cast but not unboxed, so a null one reaches
                // the callee.
                return TypingIndicatorKt.a(composeModifier, currentlyTypingState, this.size, this.flags, this.defaults, composer, (Integer) obj2);
            }
        }
        return Unit.INSTANCE;
    }

    public TypingIndicatorBlock(PlayerIdentity playerIdentity, ComposeModifier modifier, float size, int flags, int defaults) {
        this.kind = 1;
        this.target = playerIdentity;
        this.modifier = modifier;
        this.size = size;
        this.flags = flags;
        this.defaults = defaults;
    }

    /**
     * Kind 2 constructor. The flags argument is later passed to AvatarRow.Content as a plain
     * parameter, not as changed flags.
     */
    public TypingIndicatorBlock(String str, androidx.compose.runtime.internal.ComposableLambdaImpl content, int flags, float size, int unusedFlags, int defaults) {
        this.kind = 2;
        this.target = str;
        this.modifier = content;
        this.flags = flags;
        this.size = size;
        this.defaults = defaults;
    }

    public TypingIndicatorBlock(ComposeModifier modifier, CurrentlyTypingState currentlyTypingState, float size, int flags, int defaults) {
        this.kind = 3;
        this.modifier = modifier;
        this.target = currentlyTypingState;
        this.size = size;
        this.flags = flags;
        this.defaults = defaults;
    }
}
