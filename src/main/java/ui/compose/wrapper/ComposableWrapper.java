/*
 * Restart lambda that calls one of four composables again. Each takes three Function0 callbacks, a
 * ComposeModifier, a Composer and changed flags. The caller picks kind at construction: 0 calls
 * UiHelpers.PlayerSearchSheet, 1 calls ComposeScreens.ScoreNavigationRow, 2 calls
 * io.sentry.config.a_2.j, and any other value calls AvatarComposables.ActionsContent. Every branch
 * returns Unit.INSTANCE.
 */
package ui.compose.wrapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.screens5.UiHelpers;

import app.ui.ComposeScreens;

import app.avatar.AvatarComposables;

import app.compose.Composer;

import app.compose.ComposerKt;

import kotlin.Unit;

import app.ui.modifier.ComposeModifier;

public final class ComposableWrapper implements Function2 {
    public final Function0 content;
    public final Function0 footer;
    public final Function0 header;
    public final int kind;
    public final int flags;
    public final ComposeModifier modifier;

    /**
     * The three callbacks are forwarded in the order content, header, footer to whichever callee
     * kind selects. Swapping them here swaps them for every kind.
     */
    public ComposableWrapper(Function0 content, Function0 header, Function0 footer, ComposeModifier modifier, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored flags gain the lowest bit before ComposerKt.updateChangedFlags: 6
                // becomes 7, and 7 stays 7.
                int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                UiHelpers.PlayerSearchSheet(this.content, this.header, this.footer, this.modifier, composer, updatedFlags);
                break;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                ComposeScreens.ScoreNavigationRow(this.content, this.header, this.footer, this.modifier, composer, updatedFlags);
                break;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                io.sentry.config.a_2.j(this.content, this.header, this.footer, this.modifier, composer, updatedFlags);
                break;
            }
            // Reached for kind 3 and any other value outside 0 to 2.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                AvatarComposables.ActionsContent(this.content, this.header, this.footer, this.modifier, composer, updatedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
