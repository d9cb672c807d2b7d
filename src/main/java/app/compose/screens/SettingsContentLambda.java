package app.compose.screens;

import callbacks.ActionCallback;

import callbacks.TwoArgAction;

import callbacks.ValueCallback;

import runtime.ChangedFlags;

import runtime.UiComposer;

import kotlin.Unit;

/**
 * Captures every SettingsScreen argument so the same call can be repeated with identical inputs.
 */
public final class SettingsContentLambda implements TwoArgAction {

    public final SettingsScreenState content;
    public final ActionCallback title;
    public final ValueCallback onSelect;
    public final ValueCallback onToggle;
    public final ValueCallback onRetry;
    public final ValueCallback onBack;
    public final ValueCallback onClear;
    public final ValueCallback onRefresh;
    public final ActionCallback showDialog;
    public final ActionCallback showSheet;
    public final ActionCallback enabled;
    public final ActionCallback loading;
    public final ActionCallback visible;
    public final ActionCallback expanded;
    public final ValueCallback onDismiss;
    public final ActionCallback hasError;
    public final ValueCallback onConfirm;
    public final ActionCallback checked;
    public final ValueCallback onChange;
    public final int flags;
    public final int mask;

    /**
     * Values are kept in declaration order. Callers must list the state, then the eighteen
     * callbacks exactly in SettingsScreen's parameter order, then flags and mask. A swapped pair
     * of same-typed callbacks compiles but wires the wrong handler.
     */
    public SettingsContentLambda(SettingsScreenState settingsScreenState, ActionCallback actionCallback, ValueCallback valueCallback, ValueCallback valueCallback2, ValueCallback valueCallback3, ValueCallback valueCallback4, ValueCallback valueCallback5, ValueCallback valueCallback6, ActionCallback actionCallback2, ActionCallback actionCallback3, ActionCallback actionCallback4, ActionCallback actionCallback5, ActionCallback actionCallback6, ActionCallback actionCallback7, ValueCallback valueCallback7, ActionCallback actionCallback8, ValueCallback valueCallback8, ActionCallback actionCallback9, ValueCallback valueCallback9, int i, int i2) {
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
        // The low bit is forced on before update, for example flags 4 becomes 5; mask gets no such
        // change.
        int iS = ChangedFlags.update(this.flags | 1);
        int iS2 = ChangedFlags.update(this.mask);
        SettingsScreenKt.SettingsScreen(this.content, this.title, this.onSelect, this.onToggle, this.onRetry, this.onBack, this.onClear, this.onRefresh, this.showDialog, this.showSheet, this.enabled, this.loading, this.visible, this.expanded, this.onDismiss, this.hasError, this.onConfirm, this.checked, this.onChange, (UiComposer) obj, iS, iS2);
        return Unit.INSTANCE;
    }
}
