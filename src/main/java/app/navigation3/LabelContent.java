/*
 * Composable two-argument function that renders a label by passing its stored text and selected
 * flag to NavigationScreens.labelText. Both switch branches are identical, so the variant value
 * does not change the output.
 */
package app.navigation3;

import androidx.compose.runtime.ComposerImpl;
import app.context.NavigationScreens;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LabelContent implements Function2 {
    public final int variant;
    public final String text;
    /**
     * NavItem fills this from its enabled flag, so the label's selected look follows enabled.
     */
    public final boolean selected;

    public LabelContent(int variant, String text, boolean selected) {
        this.variant = variant;
        this.text = text;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object param) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Same gate as the other content lambdas: the label is rendered unless param's
                    // low two bits equal 2 and B returns true, in which case R is called instead.
                    if ((((Number) param).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                        NavigationScreens.labelText(0, composer, this.text, this.selected);
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.R();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) param).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                        NavigationScreens.labelText(0, composer, this.text, this.selected);
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.R();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
