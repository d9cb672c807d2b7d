/*
 * Composable content that draws a button which calls onClick.callback. The button's content is a
 * remembered ArrowDownIconLambda.
 */
package app.ui.segment;

import androidx.compose.material3.p0;
import androidx.compose.runtime.Composer;



import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import lambdas.LambdaHelpers;

public final class ArrowDownButtonContent implements Function2 {

    public final ButtonClick onClick;
    public final float iconPadding;

    public ArrowDownButtonContent(ButtonClick onClick, float iconPadding) {
        this.onClick = onClick;
        this.iconPadding = iconPadding;
    }

    @Override
    public Object invoke(Object composer, Object changedValue) {
        Composer c = (Composer) composer;
        d_2 impl;
        if ((((Number) changedValue).intValue() & 3) == 2) {
            impl = (d_2) c;
            if (impl.getSkipping()) {
                impl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // iconPadding is the only argument given to the icon lambda, and there it becomes the size
        // of the arrow icon, not spacing.
        p0.a_4.b(onClick.callback,
                LambdaHelpers.rememberComposableLambda(551488763, new ArrowDownIconLambda(iconPadding), c),
                c, 3504, 0);
        return Unit.INSTANCE;
    }
}
