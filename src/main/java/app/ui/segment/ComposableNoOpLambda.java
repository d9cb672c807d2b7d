/*
 * Composable content that draws nothing. Its only work is letting the composer skip the group when
 * allowed. One shared instance serves every caller.
 */
package app.ui.segment;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableNoOpLambda implements Function2 {

    public static final ComposableNoOpLambda INSTANCE = new ComposableNoOpLambda();

    @Override
    public Object invoke(Object composer, Object changedValue) {
        Composer c = (Composer) composer;
        // When the low bits equal 2 and the composer is skipping, it jumps to the group end. In
        // every case it returns Unit without drawing anything.
        if ((((Number) changedValue).intValue() & 3) == 2) {
            Composer impl = c;
            if (impl.getSkipping()) {
                impl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
