/*
 * Renders either an expandable layout-details block (kind 0, through ExpandableContent) or a
 * status button (kind 1, through StatusButton), depending on which constructor ran. Both branches
 * unbox the second argument without using its value, so a non-Number there fails with a
 * ClassCastException and a null fails with a NullPointerException.
 */
package course.layout.state;

public final class ItemLambda implements functions.TwoArgAction {
    // Selects which constructor built this instance and which composable invoke() renders.
    public final int kind;
    public final int changed;
    public final boolean enabled;
    public final Object content;

    /**
     * Kind 1 constructor: the i argument is dropped and content holds the click callback. changed
     * is later handed to StatusButton unmodified, next to flags built separately.
     */
    public ItemLambda(int changed, int i, functions.ActionCallback content, boolean enabled) {
        this.kind = 1;
        this.changed = changed;
        this.enabled = enabled;
        this.content = content;
    }

    public ItemLambda(ExpandedLayoutDetailsState content, boolean enabled, int changed) {
        this.kind = 0;
        this.content = content;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object it) {
        switch (kind) {
            case 0:
                ExpandedLayoutDetailsState content = (ExpandedLayoutDetailsState) this.content;
                composition.ComposerHandle setContent = (composition.ComposerHandle) composer;
                ((Number) it).intValue();
                // Kind 0 sets bit 0 of the stored flags before the update, so a stored 2 becomes
                // 3. Kind 1 instead builds its flags from the constant 1.
                int force = composition.ChangedFlags.update(changed | 1);
                CourseLayoutViews.ExpandableContent(content, enabled, setContent, force);
                break;
            default:
                functions.ActionCallback onClick = (functions.ActionCallback) this.content;
                composition.ComposerHandle c = (composition.ComposerHandle) composer;
                ((Number) it).intValue();
                int value = composition.ChangedFlags.update(1);
                app.helpers2.AppUtils2.StatusButton(changed, value, onClick, c, enabled);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
