/*
 * Builds the body of the settings list from a SettingsScreenState and a set of callbacks. invoke
 * first checks whether it may skip. Otherwise it shows the theme selector dialog and the map
 * bottom sheet only when their states are non-null, and then draws a lazy list. The list content
 * comes from a LazyListBuilder, which is rebuilt only when the content or one of its callbacks
 * changes; if nothing changed, the object already held by the composer is reused. The theme and
 * map sheet callbacks go straight to their composables and never reach the builder.
 */
package app.compose.screens;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import runtime.ComposerCompanion;

import runtime.UiComposer;

import androidx.compose.runtime.ComposerImpl;

import app.solravel.SolraVelBottomSheetState;

import app.ui.dialogs.ThemeSelectorDialogKt;

import app.ui.dialogs.ThemeSelectorDialogState;

import com.fenvilin.android.ui.sheets.mapping.MapMyRoundBottomSheetKt;

import modifier.ComposeModifier;

import modifier.ModifierCompanion;

import kotlin.Unit;

public final class SettingsListLambda implements Function2 {

    public final SettingsScreenState content;
    public final Function0 onItemClick;
    public final Function1 onSelect;
    public final Function1 onToggle;
    public final Function1 onChange;
    public final Function1 onPick;
    public final Function1 onSwitch;
    public final Function1 onUpdate;
    public final Function1 onEdit;
    public final Function1 onApply;
    public final Function0 onOpen;
    public final Function0 onShow;
    public final Function0 onLaunch;
    public final Function1 onThemeSelected;
    public final Function0 onThemeDialogDismiss;

    /**
     * Parameters are assigned by position; the last four go to the map sheet fields, which are
     * declared below the constructor but are still final fields set exactly once here.
     */
    public SettingsListLambda(SettingsScreenState settingsScreenState, Function0 actionCallback, Function1 valueCallback, Function1 valueCallback2, Function1 valueCallback3, Function1 valueCallback4, Function1 valueCallback5, Function1 valueCallback6, Function1 valueCallback7, Function1 valueCallback8, Function0 actionCallback2, Function0 actionCallback3, Function0 actionCallback4, Function1 valueCallback9, Function0 actionCallback5, Function0 actionCallback6, Function0 actionCallback7, Function0 actionCallback8, Function0 actionCallback9) {
        this.content = settingsScreenState;
        this.onItemClick = actionCallback;
        this.onSelect = valueCallback;
        this.onToggle = valueCallback2;
        this.onChange = valueCallback3;
        this.onPick = valueCallback4;
        this.onSwitch = valueCallback5;
        this.onUpdate = valueCallback6;
        this.onEdit = valueCallback7;
        this.onApply = valueCallback8;
        this.onOpen = actionCallback2;
        this.onShow = actionCallback3;
        this.onLaunch = actionCallback4;
        this.onThemeSelected = valueCallback9;
        this.onThemeDialogDismiss = actionCallback5;
        this.onMapSheetConfirm = actionCallback6;
        this.onMapSheetCancel = actionCallback7;
        this.onMapSheetMore = actionCallback8;
        this.onMapSheetDismiss = actionCallback9;
    }

    /**
     * The four map sheet callbacks are passed only to MapMyRoundBottomSheet and are not part of
     * the builder change check.
     */
    public final Function0 onMapSheetCancel;
    public final Function0 onMapSheetMore;
    public final Function0 onMapSheetDismiss;
    public final Function0 onMapSheetConfirm;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2) {
            // With the flag value's low two bits equal to 2 (for example 6, since 6 & 3 = 2), the
            // composer's B result decides whether to call R and return early; with 7 (7 & 3 = 3)
            // drawing always happens.
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.B()) {
                composerImpl.R();
                return Unit.INSTANCE;
            }
        }
        // A null dialog state means no dialog; the calls around it still run either way.
        ThemeSelectorDialogState themeSelectorDialogState = this.content.themeSelectorDialogState;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // Each Y call with a fixed key is paired with a p(false) call after the conditional block,
        // whether or not the block runs.
        composerImpl2.Y(1918542124);
        if (themeSelectorDialogState != null) {
            // The selection and dismiss callbacks are handed over directly, so changes to them do
            // not trigger a rebuild of the list builder.
            ThemeSelectorDialogKt.ThemeSelectorDialog(themeSelectorDialogState, this.onThemeSelected, this.onThemeDialogDismiss, composerImpl2, 0);
        }
        composerImpl2.p(false);
        // A null sheet state likewise skips only the MapMyRoundBottomSheet call, not the
        // surrounding calls.
        app.solravel.SolraVelBottomSheetState solraVelBottomSheetState = this.content.solraVelBottomSheetState;
        composerImpl2.Y(1918550191);
        if (solraVelBottomSheetState != null) {
            MapMyRoundBottomSheetKt.MapMyRoundBottomSheet(solraVelBottomSheetState, this.onMapSheetConfirm, this.onMapSheetCancel, this.onMapSheetMore, this.onMapSheetDismiss, null, composerImpl2, 0);
        }
        composerImpl2.p(false);
        ComposeModifier composeModifierD = androidx.compose.foundation.layout.t_2.d(ModifierCompanion.INSTANCE, 1.0f);
        composerImpl2.Y(1918569480);
        // The list content is rebuilt only when one of its inputs changed.
        boolean zG = composerImpl2.g(this.content) | composerImpl2.g(this.onItemClick) | composerImpl2.g(this.onSelect) | composerImpl2.g(this.onToggle) | composerImpl2.g(this.onChange) | composerImpl2.g(this.onPick) | composerImpl2.g(this.onSwitch) | composerImpl2.g(this.onUpdate) | composerImpl2.g(this.onEdit) | composerImpl2.g(this.onApply) | composerImpl2.g(this.onOpen) | composerImpl2.g(this.onShow) | composerImpl2.g(this.onLaunch);
        // If any g check is true or the value read by L is the ComposerCompanion.EMPTY sentinel, a
        // new builder is created and passed to j0; otherwise the earlier object is cast and
        // reused.
        Object objL = composerImpl2.L();
        if (zG || objL == ComposerCompanion.EMPTY) {
            // Constructor arguments follow the same order as the fields checked above; a callback
            // left out of the g chain would stay stale in a reused builder.
            LazyListBuilder lazyListBuilder = new LazyListBuilder(this.content, this.onItemClick, this.onSelect, this.onToggle, this.onChange, this.onPick, this.onSwitch, this.onUpdate, this.onEdit, this.onApply, this.onOpen, this.onShow, this.onLaunch);
            composerImpl2.j0(lazyListBuilder);
            objL = lazyListBuilder;
        }
        composerImpl2.p(false);
        // The cached or new builder is given as the Function1 list content, together with the
        // full-size modifier built above.
        androidx.compose.foundation.lazy.a_2.b(composeModifierD, null, null, null, null, null, false, null, (Function1) objL, composerImpl2, 6, 510);
        return Unit.INSTANCE;
    }
}
