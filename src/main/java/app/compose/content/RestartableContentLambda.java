/*
 * A composable body that draws nothing. It casts its first argument to a Composer and its second
 * to the changed mask, asks to skip to the group end when the mask and composer allow it, and
 * returns Unit.
 */
package app.compose.content;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RestartableContentLambda implements Function2 {
    public static final RestartableContentLambda instance = new RestartableContentLambda();

    @Override
    public Object invoke(Object extension, Object composer) {
        androidx.compose.runtime.Composer p1Composer = (androidx.compose.runtime.Composer) extension;
        int changedRaw = ((Number) composer).intValue();

        // The skip requires masking with 3 to give 2: a mask of 6 gives 2 and may skip, while 7
        // gives 3 and falls through.
        if ((changedRaw & 0x3) == 2) {
            androidx.compose.runtime.Composer composerImpl = p1Composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
