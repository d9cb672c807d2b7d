package app.selectplayers;

import androidx.compose.animation.q;

import functions.ActionCallback;
import functions.TwoArgAction;
import functions.ValueCallback;

import compose.Composer;
import compose.ComposerKt;

import modifier.ComposeModifier;

import badges.BadgeActions;

import app.ui.compose5.ComposeScreensKt;

import kotlin.Unit;

/**
 * Holds every argument of PlayerSearchScreen so it can be called again with the same values.
 * Fields are passed on in declaration order, which must match that parameter list.
 */
public final class ThemedContentLambda implements TwoArgAction {
    public final q animationState;
    public final SelectPlayersScreenState windowSize;
    public final BadgeActions colors;
    public final ActionCallback actionE;
    public final ActionCallback actionF;
    public final ValueCallback valueG;
    public final ActionCallback actionH;
    public final ActionCallback actionI;
    public final ValueCallback valueJ;
    public final ActionCallback actionK;
    public final ActionCallback actionL;
    public final ValueCallback valueM;
    public final ValueCallback valueN;
    public final ActionCallback actionO;
    public final ActionCallback actionP;
    public final ActionCallback actionQ;
    public final ComposeModifier typography;
    public final int flags;

    public ThemedContentLambda(q animationState, SelectPlayersScreenState windowSize, BadgeActions colors, ActionCallback actionE, ActionCallback actionF, ValueCallback valueG, ActionCallback actionH, ActionCallback actionI, ValueCallback valueJ, ActionCallback actionK, ActionCallback actionL, ValueCallback valueM, ValueCallback valueN, ActionCallback actionO, ActionCallback actionP, ActionCallback actionQ, ComposeModifier typography, int flags) {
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
        // Throws NullPointerException if changed is null; its value is otherwise unused.
        changed.getClass();
        // The low bit is always set, so flags 4 becomes 5 before updateChangedFlags.
        int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
        ComposeScreensKt.PlayerSearchScreen(this.animationState, this.windowSize, this.colors, this.actionE, this.actionF, this.valueG, this.actionH, this.actionI, this.valueJ, this.actionK, this.actionL, this.valueM, this.valueN, this.actionO, this.actionP, this.actionQ, this.typography, composer, updatedFlags);

        return Unit.INSTANCE;
    }
}
