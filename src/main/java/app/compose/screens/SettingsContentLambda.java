/*
 * Holds every argument of a SettingsScreen call so that the composition can run that call again
 * later with the same content, callbacks and flag words. The constructor stores the screen state,
 * the callbacks and two int flag values. invoke receives a composer and an Integer, passes both
 * stored flag values through ChangedFlags.update, and calls SettingsScreenKt.SettingsScreen with
 * the stored fields in a fixed order. It always returns Unit.
 */
package app.compose.screens;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import runtime.ChangedFlags;

import runtime.UiComposer;

import kotlin.Unit;

public final class SettingsContentLambda implements Function2 {

    public final SettingsScreenState content;
    public final Function0 title;
    public final Function1 onSelect;
    public final Function1 onToggle;
    public final Function1 onRetry;
    public final Function1 onBack;
    public final Function1 onClear;
    public final Function1 onRefresh;
    public final Function0 showDialog;
    public final Function0 showSheet;
    public final Function0 enabled;
    public final Function0 loading;
    public final Function0 visible;
    public final Function0 expanded;
    public final Function1 onDismiss;
    public final Function0 hasError;
    public final Function1 onConfirm;
    public final Function0 checked;
    public final Function1 onChange;
    /**
     * First flag word; bit 0 is set before it goes through ChangedFlags.update.
     */
    public final int flags;
    /**
     * Second flag word; it goes through ChangedFlags.update unchanged.
     */
    public final int mask;

    /**
     * Arguments are stored by position, so the order here must match the order used when
     * forwarding to SettingsScreen, or callbacks land in the wrong slots.
     */
    public SettingsContentLambda(SettingsScreenState settingsScreenState, Function0 actionCallback, Function1 valueCallback, Function1 valueCallback2, Function1 valueCallback3, Function1 valueCallback4, Function1 valueCallback5, Function1 valueCallback6, Function0 actionCallback2, Function0 actionCallback3, Function0 actionCallback4, Function0 actionCallback5, Function0 actionCallback6, Function0 actionCallback7, Function1 valueCallback7, Function0 actionCallback8, Function1 valueCallback8, Function0 actionCallback9, Function1 valueCallback9, int i, int i2) {
        this.content = settingsScreenState;
        this.title = actionCallback;
        this.onSelect = valueCallback;
        this.onToggle = valueCallback2;
        this.onRetry = valueCallback3;
        this.onBack = valueCallback4;
        this.onClear = valueCallback5;
        this.onRefresh = valueCallback6;
        this.showDialog = actionCallback2;
        this.showSheet = actionCallback3;
        this.enabled = actionCallback4;
        this.loading = actionCallback5;
        this.visible = actionCallback6;
        this.expanded = actionCallback7;
        this.onDismiss = valueCallback7;
        this.hasError = actionCallback8;
        this.onConfirm = valueCallback8;
        this.checked = actionCallback9;
        this.onChange = valueCallback9;
        this.flags = i;
        this.mask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // OR-ing with 1 always sets the lowest bit; for example, flags 4 becomes 5 and flags 5
        // stays 5 before the update.
        int iS = ChangedFlags.update(this.flags | 1);
        int iS2 = ChangedFlags.update(this.mask);
        // The composer is the first invoke argument cast to UiComposer, placed after all the
        // stored inputs and before the two updated flag words.
        SettingsScreenKt.SettingsScreen(this.content, this.title, this.onSelect, this.onToggle, this.onRetry, this.onBack, this.onClear, this.onRefresh, this.showDialog, this.showSheet, this.enabled, this.loading, this.visible, this.expanded, this.onDismiss, this.hasError, this.onConfirm, this.checked, this.onChange, (UiComposer) obj, iS, iS2);
        return Unit.INSTANCE;
    }
}
