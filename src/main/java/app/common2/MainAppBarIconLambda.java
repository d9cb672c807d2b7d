/*
 * Draws the main app bar icon as a Function2 of a Composer and a change mask. It reads iconState
 * from topAppBarState, then either skips or passes to d_2.b a modifier built from
 * iconState.getSize() and a painter from MixpanelLog.rememberIconPainter for
 * iconState.getIconRes().
 */
package app.common2;

import com.fenvilin.android.data.account.AccountHandler;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import modifier.ComposeModifier;
import modifier.ModifierCompanion;

import resources.MixpanelLog;

import androidx.compose.runtime.Composer;

public final class MainAppBarIconLambda implements Function2 {
    public final HomeTopAppBarState topAppBarState;

    public MainAppBarIconLambda(HomeTopAppBarState topAppBarState) {
        this.topAppBarState = topAppBarState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // p1 must be a Number. With changed 2 or 6 the low bits are 2 and skipping is allowed;
        // with 0, 1 or 3 the icon is always drawn.
        int changed = ((Number) p1).intValue();
        // This is read before the branch, so topAppBarState is dereferenced even when drawing is
        // skipped.
        AccountHandler.MainAppBarIconState iconState = this.topAppBarState.iconState;
        androidx.compose.runtime.d_2 composerImpl;
        // Skip drawing when nothing changed and the composer allows skipping.
        if ((changed & 3) == 2 && (composerImpl = (androidx.compose.runtime.d_2) composer).B()) {
            composerImpl.R();
        } else {
            ComposeModifier size2 = androidx.compose.foundation.layout.t_2.r(ModifierCompanion.INSTANCE, iconState.getSize());
            androidx.compose.foundation.d_2.b(MixpanelLog.rememberIconPainter(iconState.getIconRes(), composer, 0), null, size2, null, null, 0.0f, null, composer, 48, 120);
        }
        return Unit.INSTANCE;
    }
}
