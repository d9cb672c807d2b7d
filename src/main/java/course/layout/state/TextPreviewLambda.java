/*
 * Holds a text, a modifier and change flags and passes them, with the composer from the first
 * argument, to the composable picked by kind. How the stored flags are used differs per kind.
 */
package course.layout.state;

/**
 * Three text composables share this wrapper. Kind 0 renders IconText, kind 1 renders
 * RenleTraSectionTitle (the three-argument constructor always picks it), and any other kind renders
 * renderCountLabel.
 */
public final class TextPreviewLambda implements functions.TwoArgAction {
    // Selects which composable invoke() renders.
    public final int kind;
    public final String text;
    public final ui.ComposeModifier modifier;
    public final int changed;

    /**
     * The i argument is dropped, and kind comes from the last parameter, so this constructor can
     * build any kind.
     */
    public TextPreviewLambda(String text, int changed, int i, ui.ComposeModifier modifier, int kind) {
        this.kind = kind;
        this.changed = changed;
        this.text = text;
        this.modifier = modifier;
    }

    public TextPreviewLambda(String text, ui.ComposeModifier modifier, int changed) {
        this.kind = 1;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object it) {
        int kind = this.kind;
        composition.ComposerHandle c = (composition.ComposerHandle) composer;
        switch (kind) {
            case 0:
                // Kind 0 passes the stored changed value unmodified as its own argument, next to
                // flags built from the constant 1.
                int force = composition.ChangedFlags.update(1);
                CourseLayoutViews.IconText(text, modifier, c, changed, force);
                break;
            case 1:
                int force1 = composition.ChangedFlags.update(changed | 1);
                app.renletra.ui.RenleTraComposables.RenleTraSectionTitle(text, modifier, c, force1);
                break;
            default:
                // The default branch builds its flags from the constant 7. The stored changed
                // value goes to renderCountLabel as a separate argument instead.
                int force2 = composition.ChangedFlags.update(7);
                screens.UiHelpers.renderCountLabel(text, modifier, c, changed, force2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
