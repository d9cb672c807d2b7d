/*
 * Replays one of two screen calls for a given Composer using the captured event flow, activity and
 * change mask. id 0 calls HomeScreenKt.HomeFinishHandler and every other id calls
 * RatingsFeatureScreenKt.RatingsTopBar. The second argument is never read, and Unit is returned.
 */
package app.common2;

import android.app.Activity;

import com.fenvilin.android.screens.home.HomeScreenKt;
import com.fenvilin.android.screens.ratings.RatingsFeatureScreenKt;

import events.EventFlow;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ScreenActionLambda implements Function2 {
    public final int id;
    public final EventFlow eventFlow;
    public final Activity activity;
    public final int changed;

    /**
     * id is taken last although it is declared first, so callers must pass changed before id.
     */
    public ScreenActionLambda(EventFlow eventFlow, Activity activity, int changed, int id) {
        this.id = id;
        this.eventFlow = eventFlow;
        this.activity = activity;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        Composer composer = (Composer) obj;
        switch (id) {
            case 0: {
                int changedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                HomeScreenKt.HomeFinishHandler(this.eventFlow, this.activity, composer, changedFlags);
                break;
            }
            // Any id other than 0, including negatives, falls here.
            default: {
                int changedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                RatingsFeatureScreenKt.RatingsTopBar(this.eventFlow, this.activity, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
