package app.screens.stores;

import androidx.compose.animation.q;

import app.players.screen.ComposeScreens;

import app.players.screen.PlayersScreenState;

import app.scoring.state.ScoringMapSectionState;

import app.stores.filters.SharedUtils;

import Wi.ComposeUtils;

import functions.ActionCallback;

import functions.TwoArgAction;

import functions.ValueCallback;

import ui.ComposeModifier;

import badges.BadgeActions;

import compose.Composer;

import compose.ComposerKt;

import kotlin.Unit;

import kotlin.d_2;

/**
 * Holds one call's arguments for a composable. variant is set by the constructor used and picks
 * the callee in invoke.
 */
public final class DeferredComposable implements TwoArgAction {

    // selects which composable invoke() renders
    public final int variant;
    /**
     * Stored unmodified. invoke sets its low bit before converting it.
     */
    public final int flags;
    /**
     * The Object fields and the callback fields hold different types in each variant. invoke casts
     * them back according to variant, so a field must keep the type its constructor stored.
     */
    public final Object state;
    public final Object params;
    public final d_2 onAction;
    public final d_2 onDone;
    public final Object extra;
    public final Object owner;
    public final ValueCallback onClick;
    public final ValueCallback onDismiss;
    public final ActionCallback content;
    public final ValueCallback onSelect;
    public final ValueCallback onCancel;
    public final ActionCallback header;
    public final ActionCallback footer;

    /**
     * Variant 0 is course search. In this variant onAction, onDone and extra hold ValueCallbacks,
     * state holds a NavGraphLambdaD and params holds BadgeActions.
     */
    public DeferredComposable(
            q owner,
            NavGraphLambdaD state,
            BadgeActions params,
            ValueCallback onClick,
            ValueCallback onDismiss,
            ActionCallback content,
            ValueCallback onSelect,
            ValueCallback onCancel,
            ValueCallback onAction,
            ValueCallback onDone,
            ValueCallback extra,
            ActionCallback header,
            ActionCallback footer,
            int flags
    ) {
        this.variant = 0;
        this.owner = owner;
        this.state = state;
        this.params = params;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.content = content;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.onAction = onAction;
        this.onDone = onDone;
        this.extra = extra;
        this.header = header;
        this.footer = footer;
        this.flags = flags;
    }

    /**
     * Variant 1 is the scoring map section. Here state holds a TwoArgAction, params, onAction and
     * onDone hold ActionCallbacks, and extra holds a ComposeModifier.
     */
    public DeferredComposable(
            ScoringMapSectionState owner,
            ValueCallback onClick,
            ActionCallback content,
            ValueCallback onDismiss,
            ActionCallback header,
            TwoArgAction state,
            ValueCallback onSelect,
            ValueCallback onCancel,
            ActionCallback footer,
            ActionCallback params,
            ActionCallback onAction,
            ActionCallback onDone,
            ComposeModifier extra,
            int flags
    ) {
        this.variant = 1;
        this.owner = owner;
        this.onClick = onClick;
        this.content = content;
        this.onDismiss = onDismiss;
        this.header = header;
        this.state = state;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.footer = footer;
        this.params = params;
        this.onAction = onAction;
        this.onDone = onDone;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Variant 2 is the players list. Here state, params, onAction and onDone hold ActionCallbacks,
     * and extra holds a ComposeModifier.
     */
    public DeferredComposable(
            PlayersScreenState owner,
            ValueCallback onClick,
            ValueCallback onDismiss,
            ValueCallback onSelect,
            ActionCallback content,
            ActionCallback header,
            ActionCallback footer,
            ActionCallback state,
            ActionCallback params,
            ValueCallback onCancel,
            ActionCallback onAction,
            ActionCallback onDone,
            ComposeModifier extra,
            int flags
    ) {
        this.variant = 2;
        this.owner = owner;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.state = state;
        this.params = params;
        this.onCancel = onCancel;
        this.onAction = onAction;
        this.onDone = onDone;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Only the composer argument is read. The changed value passed to the callee is always derived
     * from the stored flags.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        int c;
        switch (this.variant) {
            case 0 -> {
                q modifier = (q) this.owner;
                NavGraphLambdaD clickCallback = (NavGraphLambdaD) this.state;
                BadgeActions scoringSaveCallback = (BadgeActions) this.params;
                ValueCallback extraOverrides = (ValueCallback) this.onAction;
                ValueCallback clearFiltersCallback = (ValueCallback) this.onDone;
                ValueCallback state = (ValueCallback) this.extra;
                Composer composer2 = (Composer) composer;
                // The low bit is set before conversion. For example, stored flags 0 pass 1, and
                // stored flags 6 pass 7.
                c = ComposerKt.updateChangedFlags(this.flags | 1);
                // The arguments are positional and follow the callee's parameter order, not the
                // field order. Change the order only together with the callee.
                SharedUtils.CourseSearchContent(modifier, clickCallback, scoringSaveCallback, this.onClick, this.onDismiss, this.content, this.onSelect, this.onCancel, extraOverrides, clearFiltersCallback, state, this.header, this.footer, composer2, c);
                return Unit.INSTANCE;
            }
            // The casts here must match the second constructor's parameter types. Otherwise they
            // throw ClassCastException.
            case 1 -> {
                ScoringMapSectionState modifier = (ScoringMapSectionState) this.owner;
                TwoArgAction clickCallback = (TwoArgAction) this.state;
                ActionCallback sheetContent = (ActionCallback) this.params;
                ActionCallback scoringSaveCallback = (ActionCallback) this.onAction;
                ActionCallback extraOverrides = (ActionCallback) this.onDone;
                ComposeModifier clearFiltersCallback = (ComposeModifier) this.extra;
                Composer state = (Composer) composer;
                c = ComposerKt.updateChangedFlags(this.flags | 1);
                ComposeUtils.ScoringMapSection(modifier, this.onClick, this.content, this.onDismiss, this.header, clickCallback, this.onSelect, this.onCancel, this.footer, sheetContent, scoringSaveCallback, extraOverrides, clearFiltersCallback, state, c);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 or 1 lands here. The constructors only ever set 2.
            default -> {
                PlayersScreenState modifier = (PlayersScreenState) this.owner;
                ActionCallback clickCallback = (ActionCallback) this.state;
                ActionCallback sheetContent = (ActionCallback) this.params;
                ActionCallback scoringSaveCallback = (ActionCallback) this.onAction;
                ActionCallback extraOverrides = (ActionCallback) this.onDone;
                ComposeModifier clearFiltersCallback = (ComposeModifier) this.extra;
                Composer state = (Composer) composer;
                c = ComposerKt.updateChangedFlags(this.flags | 1);
                ComposeScreens.PlayersListScreen(modifier, this.onClick, this.onDismiss, this.onSelect, this.content, this.header, this.footer, clickCallback, sheetContent, this.onCancel, scoringSaveCallback, extraOverrides, clearFiltersCallback, state, c);
                return Unit.INSTANCE;
            }
        }
    }
}
