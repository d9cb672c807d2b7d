/*
 * Two-argument callback whose kind is fixed by the constructor used. It calls one of three
 * composable functions with the stored arguments and the composer passed as the first argument.
 * Each constructor sets its own kind, so the runtime type of value always matches the cast that
 * invoke applies for that kind.
 */
package app.course.search;

import io.intercom.android.sdk.m5.conversation.ui.components.MediaInputSheetContentKt;

import app.actions.ComposeUtils;
import app.ui2.ComposeScreens;

public final class IntComposeLambda implements functions.TwoArgAction {
    public final int kind;
    public final int resId;
    public final int modifierChanged;
    public final Object value;

    // case 0
    public IntComposeLambda(int resId, int modifierChanged, Integer value, int changed) {
        this.kind = 0;
        this.resId = resId;
        this.modifierChanged = modifierChanged;
        this.value = value;
    }

    // case 1
    public IntComposeLambda(int resId, int modifierChanged, functions.ValueCallback value) {
        this.kind = 1;
        this.resId = resId;
        this.value = value;
        this.modifierChanged = modifierChanged;
    }

    // case 2
    public IntComposeLambda(String value, int resId, int modifierChanged) {
        this.kind = 2;
        this.value = value;
        this.resId = resId;
        this.modifierChanged = modifierChanged;
    }

    @Override
    public final Object invoke(Object composerAny, Object changedAny) {
        // Only the default branch (kind 2) reads the second argument, converting it to an int and
        // passing it as the changed value. Kinds 0 and 1 ignore it and build their flags from a
        // constant or from modifierChanged.
        switch (kind) {
            case 0:
                ComposeScreens.ResourceItem(
                    this.resId, this.modifierChanged, (Integer) this.value,
                    (runtime.Composer) composerAny, runtime.ComposerKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 1:
                // For kind 1, resId is passed after the composer. modifierChanged, with bit 1 set,
                // becomes the changed flags.
                ComposeUtils.CallbackItem(
                    (functions.ValueCallback) this.value,
                    (runtime.Composer) composerAny, this.resId, runtime.ComposerKt.updateChangedFlags(this.modifierChanged | 1));
                return kotlin.Unit.INSTANCE;
            default:
                return MediaInputSheetContentKt.f(
                    (String) this.value, this.resId, this.modifierChanged,
                    (runtime.Composer) composerAny, ((Number) changedAny).intValue());
        }
    }
}
