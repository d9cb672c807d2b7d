/*
 * Provides composable content for IntroActivity, with the index choosing what to emit. Index 0
 * wraps the activity's IntroNavigation in a SharedTransitionLayout so shared-element transitions
 * work inside it. Any other index emits IntroContent directly. Both branches first check the
 * changed flags so Compose can skip the group when nothing changed.
 */
package app.intro;

import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.animation.SharedTransitionScopeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.fenvilin.android.activities.login.IntroActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class IntroComposable implements Function2 {

    public final int index;
    public final IntroActivity activity;

    public IntroComposable(IntroActivity introActivity, int i) {
        this.index = i;
        this.activity = introActivity;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerArg;
                // When the low two bits of the changed flags equal 2 and the composer is skipping,
                // the group is skipped; for example, changed 6 gives 6 & 3 = 2.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                final IntroActivity activity = this.activity;
                Function3 introNavigation = (scope, c, changed) -> {
                    // Passing 0 as the changed flags makes IntroNavigation check its own inputs
                    // rather than treat them as known.
                    activity.IntroNavigation((SharedTransitionScope) scope, (Composer) c, 0);
                    return Unit.INSTANCE;
                };
                // The inner lambda is wrapped as a composable lambda under a fixed key, so
                // recomposition matches it to the same group each time.
                SharedTransitionScopeKt.SharedTransitionLayout(null, (Function3) ComposableLambdaKt.composableLambda(composer, -1904194813, true, introNavigation), composer, 48, 1);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                this.activity.IntroContent(composer2, 0);
                return Unit.INSTANCE;
        }
    }
}
