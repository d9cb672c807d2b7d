/*
 * Renders a preview item by passing a stored modifier and index to InfoSection for kind 0, or to
 * ScrollableList for any other kind, together with the composer from the first argument and the
 * result of ChangedFlags.update(1).
 */
package app.feed.list;

public final class PreviewLambda implements functions.TwoArgAction {
    // Selects which composable invoke() renders.
    public final int kind;
    public final ui.ComposeModifier modifier;
    public final int index;

    /**
     * The i argument is dropped and the state argument becomes index, so new PreviewLambda(p, 9,
     * 3, 0) stores index 3.
     */
    public PreviewLambda(ui.ComposeModifier padding, int i, int state, int kind) {
        this.kind = kind;
        this.modifier = padding;
        this.index = state;
    }

    @Override
    public final Object invoke(Object composer, Object it) {
        int kind = this.kind;
        composition.ComposerHandle c = (composition.ComposerHandle) composer;
        int force = composition.ChangedFlags.update(1);
        switch (kind) {
            case 0:
                app.compose.helpers.ComposeHelpers.InfoSection(modifier, c, force, index);
                break;
            default:
                app.tz.ScreenHelpers.ScrollableList(modifier, c, force, index);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
