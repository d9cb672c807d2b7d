/*
 * A composable body that shows one string resource through BodyText. When the changed mask's low
 * two bits equal 2 and the composer's B() returns true, it calls R() instead and draws nothing.
 */
package app.scorecard.compose;

import app.net.multipart.ComposeUiKt;
import app.resources.ComposeUiHelpers;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScorecardContentLambda implements Function2 {
    public static final ScorecardContentLambda instance = new ScorecardContentLambda();

    @Override
    public Object invoke(Object extension, Object composer) {
        b0.h_2 p1Composer = (b0.h_2) extension;
        int changedRaw = ((Number) composer).intValue();
        androidx.compose.runtime.d_2 composerImpl;

        // Skip when nothing changed and the composer allows skipping.
        if ((changedRaw & 0x3) == 2 && (composerImpl = (androidx.compose.runtime.d_2) p1Composer).B()) {
            composerImpl.R();
        } else {
            // Looks up the fixed resource id through getStringRes with the same composer, then
            // passes 0 as BodyText's changed argument.
            ComposeUiKt.BodyText(ComposeUiHelpers.getStringRes(p1Composer, 2131888439), p1Composer, 0);
        }

        return Unit.INSTANCE;
    }
}
