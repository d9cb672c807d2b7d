package app.intro;

import androidx.compose.animation.s_2;
import androidx.compose.runtime.ComposerImpl;
import app.ui.compose3.ScreenContentLambda;
import com.fenvilin.android.activities.login.IntroActivity;
import composition.Composer;
import functions.TwoArgAction;
import kotlin.Unit;
import lambdas.ComposableLambdas;

/**
 * One class serves two composable bodies chosen by index: 0 wraps the screen content lambda, and
 * any other index renders the activity's intro content.
 */
public final class IntroComposable implements TwoArgAction {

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
                // When the low two bits of the changed flags equal 2 and B() is true, only R() is
                // called and nothing is emitted.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.R();
                        return Unit.INSTANCE;
                    }
                }
                s_2.a(null, ComposableLambdas.rememberComposableLambda(-1904194813, new ScreenContentLambda(28, this.activity), composer), composer, 48);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.B()) {
                        composerImpl2.R();
                        return Unit.INSTANCE;
                    }
                }
                int i = IntroActivity.DEFAULT_FLAG;
                this.activity.IntroContent(composer2, 0);
                return Unit.INSTANCE;
        }
    }
}
