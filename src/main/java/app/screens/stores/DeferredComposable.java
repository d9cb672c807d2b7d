/*
 * Holds the arguments of one of three composable screens and renders that screen later, when
 * invoked with a composer and a changed mask. The constructor used sets variant: 0 for the course
 * search content, 1 for the scoring map section and 2 for the players list screen. The shared
 * Object and function fields carry different types per variant, so invoke casts them back by
 * variant before the call. If the constructor and the cast ever disagree, invoke throws
 * ClassCastException. Each render recomputes the changed flags from the stored flags.
 */
package app.screens.stores;

import androidx.compose.animation.q;

import app.players.screen.ComposeScreens;

import app.players.screen.PlayersScreenState;

import app.scoring.state.ScoringMapSectionState;

import app.stores.filters.SharedUtils;

import Wi.ComposeUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import ui.ComposeModifier;

import badges.BadgeActions;

import androidx.compose.runtime.Composer;

import compose.ComposerKt;

import kotlin.Unit;

import kotlin.d_2;

public final class DeferredComposable implements Function2 {

    // selects which composable invoke() renders
    public final int variant;
    /**
     * Changed mask captured at construction; each invoke sets bit 0 on it and passes it through
     * updateChangedFlags.
     */
    public final int flags;
    /**
     * Untyped slots whose runtime type depends on variant; the casts in invoke show which type
     * each variant stores.
     */
    public final Object state;
    public final Object params;
    public final d_2 onAction;
    public final d_2 onDone;
    public final Object extra;
    public final Object owner;
    public final Function1 onClick;
    public final Function1 onDismiss;
    public final Function0 content;
    public final Function1 onSelect;
    public final Function1 onCancel;
    public final Function0 header;
    public final Function0 footer;

    /**
     * Variant 0, course search content: owner holds a q, state a NavGraphLambdaD and params a
     * BadgeActions, while onAction, onDone and extra hold Function1 values.
     */
    public DeferredComposable(
            q owner,
            NavGraphLambdaD state,
            BadgeActions params,
            Function1 onClick,
            Function1 onDismiss,
            Function0 content,
            Function1 onSelect,
            Function1 onCancel,
            Function1 onAction,
            Function1 onDone,
            Function1 extra,
            Function0 header,
            Function0 footer,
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
     * Variant 1 is the scoring map section. Here state holds a Function2, params, onAction and
     * onDone hold ActionCallbacks, and extra holds a ComposeModifier.
     */
    public DeferredComposable(
            ScoringMapSectionState owner,
            Function1 onClick,
            Function0 content,
            Function1 onDismiss,
            Function0 header,
            Function2 state,
            Function1 onSelect,
            Function1 onCancel,
            Function0 footer,
            Function0 params,
            Function0 onAction,
            Function0 onDone,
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
     * Variant 2, players list screen: state, params, onAction and onDone hold Function0 values,
     * onCancel holds a Function1 and extra holds a ComposeModifier.
     */
    public DeferredComposable(
            PlayersScreenState owner,
            Function1 onClick,
            Function1 onDismiss,
            Function1 onSelect,
            Function0 content,
            Function0 header,
            Function0 footer,
            Function0 state,
            Function0 params,
            Function1 onCancel,
            Function0 onAction,
            Function0 onDone,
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

    @Override
    public Object invoke(Object composer, Object changed) {
        int c;
        switch (this.variant) {
            case 0 -> {
                q modifier = (q) this.owner;
                NavGraphLambdaD clickCallback = (NavGraphLambdaD) this.state;
                BadgeActions scoringSaveCallback = (BadgeActions) this.params;
                Function1 extraOverrides = (Function1) this.onAction;
                Function1 clearFiltersCallback = (Function1) this.onDone;
                Function1 state = (Function1) this.extra;
                Composer composer2 = (Composer) composer;
                // The stored flags are passed with bit 0 set, so 4 becomes 5 and 5 stays 5, then
                // mapped through updateChangedFlags before the call.
                c = ComposerKt.updateChangedFlags(this.flags | 1);
                // Arguments follow CourseSearchContent's parameter order, not field order:
                // onAction, onDone and extra come after onCancel, and header and footer come last
                // before the composer.
                SharedUtils.CourseSearchContent(modifier, clickCallback, scoringSaveCallback, this.onClick, this.onDismiss, this.content, this.onSelect, this.onCancel, extraOverrides, clearFiltersCallback, state, this.header, this.footer, composer2, c);
                return Unit.INSTANCE;
            }
            case 1 -> {
                ScoringMapSectionState modifier = (ScoringMapSectionState) this.owner;
                Function2 clickCallback = (Function2) this.state;
                Function0 sheetContent = (Function0) this.params;
                Function0 scoringSaveCallback = (Function0) this.onAction;
                Function0 extraOverrides = (Function0) this.onDone;
                ComposeModifier clearFiltersCallback = (ComposeModifier) this.extra;
                Composer state = (Composer) composer;
                c = ComposerKt.updateChangedFlags(this.flags | 1);
                // Here the Function2 held in state goes sixth, after header, and params, onAction
                // and onDone follow footer as three Function0 values.
                ComposeUtils.ScoringMapSection(modifier, this.onClick, this.content, this.onDismiss, this.header, clickCallback, this.onSelect, this.onCancel, this.footer, sheetContent, scoringSaveCallback, extraOverrides, clearFiltersCallback, state, c);
                return Unit.INSTANCE;
            }
            // Only the three constructors set variant, to 0, 1 or 2, so this branch is reached
            // only for the players list screen.
            default -> {
                PlayersScreenState modifier = (PlayersScreenState) this.owner;
                Function0 clickCallback = (Function0) this.state;
                Function0 sheetContent = (Function0) this.params;
                Function0 scoringSaveCallback = (Function0) this.onAction;
                Function0 extraOverrides = (Function0) this.onDone;
                ComposeModifier clearFiltersCallback = (ComposeModifier) this.extra;
                Composer state = (Composer) composer;
                c = ComposerKt.updateChangedFlags(this.flags | 1);
                // The Function0 held in state goes after footer, and onCancel sits between params
                // and onAction.
                ComposeScreens.PlayersListScreen(modifier, this.onClick, this.onDismiss, this.onSelect, this.content, this.header, this.footer, clickCallback, sheetContent, this.onCancel, scoringSaveCallback, extraOverrides, clearFiltersCallback, state, c);
                return Unit.INSTANCE;
            }
        }
    }
}
