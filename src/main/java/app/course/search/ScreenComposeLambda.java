/*
 * Two-argument composable callback that captures every argument for
 * CursorColumns.CourseRowItemContent and replays that call when it is invoked with a composer. It
 * has a single behavior and always returns Unit.
 */
package app.course.search;

import app.chart.CursorColumns;

public final class ScreenComposeLambda implements functions.TwoArgAction {
    public final androidx.compose.animation.q animation;
    public final CourseRowState viewModel;
    public final badges.BadgeActions onAction;
    public final boolean enabled;
    public final navigation.NavigationState state;
    public final functions.ValueCallback onClick;
    public final functions.ValueCallback onDismiss;
    /**
     * Changed bits supplied by the caller; invoke sets bit 1 on them before passing them through
     * updateChangedFlags.
     */
    public final int changed;

    public ScreenComposeLambda(
        androidx.compose.animation.q animation,
        CourseRowState viewModel,
        badges.BadgeActions onAction,
        boolean enabled,
        navigation.NavigationState state,
        functions.ValueCallback onClick,
        functions.ValueCallback onDismiss,
        int changed
    ) {
        this.animation = animation;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.enabled = enabled;
        this.state = state;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerAny, Object changedAny) {
        runtime.Composer composer = (runtime.Composer) composerAny;
        // The second argument is ignored, and the flags come only from the stored value. For
        // example, changed 4 becomes updateChangedFlags(5).
        int changedFlags = runtime.ComposerKt.updateChangedFlags(changed | 1);
        CursorColumns.CourseRowItemContent(
            this.animation,
            this.viewModel,
            this.onAction,
            this.enabled,
            this.state,
            this.onClick,
            this.onDismiss,
            composer,
            changedFlags
        );
        return kotlin.Unit.INSTANCE;
    }
}
