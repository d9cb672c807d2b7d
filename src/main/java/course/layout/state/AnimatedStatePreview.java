/*
 * Captures the arguments of CourseLayoutViews.LayoutCardContent and forwards them when invoked.
 * The composer comes from the first argument and the flags from ChangedFlags.update(1); the second
 * argument is ignored and Unit is returned.
 */
package course.layout.state;

public final class AnimatedStatePreview implements functions.TwoArgAction {
    public final androidx.compose.animation.q animationScope;
    public final CourseLayoutsSectionState data;
    public final badges.BadgeActions modifier;
    public final boolean enabled;
    public final functions.ActionCallback onClick;
    public final functions.ValueCallback onChange;
    public final functions.TwoArgAction content;
    public final functions.ActionCallback onDismiss;

    /**
     * The condition argument is stored as enabled. The flags later passed to LayoutCardContent are
     * always built from the constant 1, not from changedValue.
     */
    public AnimatedStatePreview(androidx.compose.animation.q animationScope, CourseLayoutsSectionState data, badges.BadgeActions modifier, boolean condition, functions.ActionCallback onClick, functions.ValueCallback onChange, functions.TwoArgAction content, functions.ActionCallback onDismiss, int changedValue) {
        this.animationScope = animationScope;
        this.data = data;
        this.modifier = modifier;
        this.enabled = condition;
        this.onClick = onClick;
        this.onChange = onChange;
        this.content = content;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object it) {
        composition.ComposerHandle c = (composition.ComposerHandle) composer;
        int force = composition.ChangedFlags.update(1);
        CourseLayoutViews.LayoutCardContent(animationScope, data, modifier, enabled, onClick, onChange, content, onDismiss, c, force);
        return kotlin.Unit.INSTANCE;
    }
}
