/*
 * A single shared composable body that always returns Unit and emits nothing itself.
 */
package app.navigation2;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda implements Function2 {
    public static final ContentLambda INSTANCE = new ContentLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Nothing changed: let the composer skip this group if it can.
        if ((3 & ((Number) obj2).intValue()) == 2) {
            d_2 composerImpl = (d_2) composer;
            if (composerImpl.B()) {
                composerImpl.R();
            }
        }
        return Unit.INSTANCE;
    }
}
