/*
 * Composable lambda that draws the top app bar icon described by a TopAppBarState. Unless the call
 * is skipped, it sizes a modifier from iconState.getSize() through t_2.r. It loads a painter for
 * getIconRes() and passes both to foundation d_2.b, with null in the second slot.
 */
package app.navigation5;

import kotlin.jvm.functions.Function2;
import app.logging.MixpanelLog;
import app.modifier.ComposeModifier;
import app.modifier.ModifierCompanion;
import androidx.compose.runtime.Composer;

import com.fenvilin.android.data.account.AccountHandler;

import kotlin.Unit;

public final class TopAppBarIconLambda implements Function2 {
    public final TopAppBarState state;

    public TopAppBarIconLambda(TopAppBarState topAppBarState) {
        this.state = topAppBarState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Read before the skip test. A null state throws NullPointerException here even on calls
        // that would be skipped.
        AccountHandler.MainAppBarIconState mainAppBarIconState = this.state.iconState;
        androidx.compose.runtime.d_2 composerImpl;
        if ((intValue & 3) == 2 && (composerImpl = (androidx.compose.runtime.d_2) composer).B()) {
            composerImpl.R();
        } else {
            // The size is applied on top of the empty ModifierCompanion, so only this size reaches
            // d_2.b.
            ComposeModifier composeModifierR = androidx.compose.foundation.layout.t_2.r(ModifierCompanion.INSTANCE, mainAppBarIconState.getSize());
            androidx.compose.foundation.d_2.b(
                    MixpanelLog.painter(mainAppBarIconState.getIconRes(), composer, 0),
                    null,
                    composeModifierR,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    48,
                    120
            );
        }
        return Unit.INSTANCE;
    }
}
