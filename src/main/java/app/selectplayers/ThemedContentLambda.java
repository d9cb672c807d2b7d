/*
 * Captures every argument of one PlayerSearchScreen call so that the call can run later as a
 * two-argument function of a composer and a changed value. The constructor only stores its
 * arguments, and nothing is reassigned afterwards, so each invoke repeats the same call. invoke
 * casts the first argument to Composer and runs the stored flags through
 * ComposerKt.updateChangedFlags. It then passes the stored values to PlayerSearchScreen in the
 * order the constructor declared them.
 */
package app.selectplayers;

import androidx.compose.animation.q;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import compose.ComposerKt;

import androidx.compose.ui.Modifier;

import badges.BadgeActions;

import app.ui.compose5.ComposeScreensKt;

import kotlin.Unit;

public final class ThemedContentLambda implements Function2 {
    public final q animationState;
    public final SelectPlayersScreenState windowSize;
    public final BadgeActions colors;
    public final Function0 actionE;
    public final Function0 actionF;
    public final Function1 valueG;
    public final Function0 actionH;
    public final Function0 actionI;
    public final Function1 valueJ;
    public final Function0 actionK;
    public final Function0 actionL;
    public final Function1 valueM;
    public final Function1 valueN;
    public final Function0 actionO;
    public final Function0 actionP;
    public final Function0 actionQ;
    public final Modifier typography;
    public final int flags;

    public ThemedContentLambda(q animationState, SelectPlayersScreenState windowSize, BadgeActions colors, Function0 actionE, Function0 actionF, Function1 valueG, Function0 actionH, Function0 actionI, Function1 valueJ, Function0 actionK, Function0 actionL, Function1 valueM, Function1 valueN, Function0 actionO, Function0 actionP, Function0 actionQ, Modifier typography, int flags) {
        this.animationState = animationState;
        this.windowSize = windowSize;
        this.colors = colors;
        this.actionE = actionE;
        this.actionF = actionF;
        this.valueG = valueG;
        this.actionH = actionH;
        this.actionI = actionI;
        this.valueJ = valueJ;
        this.actionK = actionK;
        this.actionL = actionL;
        this.valueM = valueM;
        this.valueN = valueN;
        this.actionO = actionO;
        this.actionP = actionP;
        this.actionQ = actionQ;
        this.typography = typography;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        // Throws NullPointerException if the changed argument is null; apart from that check, its
        // value is not used.
        changed.getClass();
        // Bit 0 is set before the update on every call, whatever changed holds; for example,
        // stored flags 6 become 7.
        int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
        ComposeScreensKt.PlayerSearchScreen(this.animationState, this.windowSize, this.colors, this.actionE, this.actionF, this.valueG, this.actionH, this.actionI, this.valueJ, this.actionK, this.actionL, this.valueM, this.valueN, this.actionO, this.actionP, this.actionQ, this.typography, composer, updatedFlags);

        return Unit.INSTANCE;
    }
}
