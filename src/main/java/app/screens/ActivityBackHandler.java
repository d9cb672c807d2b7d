/*
 * Runs one setup step when its host activity's context becomes available, with the kind fixed at
 * construction choosing the step. For most kinds it casts the host to a specific activity, flips
 * that activity's flag and fetches its generated component. The step therefore happens at most
 * once per activity even if the callback fires again. Kind 2 instead prepares the compat delegate
 * on the host.
 */
package app.screens;

import com.fenvilin.android.activities.RenteFenActivity;
import com.fenvilin.android.activities.ScorecardActivity;
import com.fenvilin.android.activities.login.IntroActivity;
import com.fenvilin.android.activities.main.MainActivity;
import com.fenvilin.android.activities.scorecard_setup.ScorecardSetupActivity;
import com.fenvilin.android.activities.tour.RenleTraActivity;
import com.fenvilin.android.data.account.AccountHandler;
import com.fenvilin.android.screens.photo.FullScreenImageViewerActivity;

import billing.BillingManager;
import compat.CompatActivity;
import compat.LocaleManagerState;
import component.ActivityComponentImpl;
import component.SingletonComponentImpl;
import contextaware.ContextAvailableListener;
import intro.IntroComponent;
import main.PendingCallback;
import photo.ImageViewerComponent;
import settings.UrlBuilder;
import setup.ScorecardSetupComponent;
import tour.ProTourComponent;

public final class ActivityBackHandler implements ContextAvailableListener {
    /**
     * Must match the host's concrete type: kinds 0, 1, 5 and 6 cast to their own activity class,
     * and 2 uses the host as is. Every other value, 3 and 4 included, casts to
     * FullScreenImageViewerActivity, so a mismatch throws ClassCastException.
     */
    public final int kind;

    public final CompatActivity host;

    public ActivityBackHandler(CompatActivity activity, int kind) {
        this.kind = kind;
        this.host = activity;
    }

    @Override
    public final void onContextAvailable(androidx.activity.a_2 context) {
        // kind selects the host activity to inject; kind 2 sets up the compat delegate instead
        switch (this.kind) {
            case 0:
                RenteFenActivity renteFenActivity = (RenteFenActivity) this.host;
                // The flag is set before the component is fetched, so a second callback for the
                // same activity returns at once.
                if (!renteFenActivity.injected) {
                    renteFenActivity.injected = true;
                    ((ReportRatingSheetViewModel) renteFenActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 1:
                ScorecardActivity scorecardActivity = (ScorecardActivity) this.host;
                if (!scorecardActivity.injected) {
                    scorecardActivity.injected = true;
                    ((ScorecardEntry2) scorecardActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 2:
                CompatActivity compatActivity = this.host;
                // Order matters here: the view factory is installed first, the restored state
                // saved under the androidx:appcompat key is consumed, and only then does the
                // delegate's onCreate run.
                LocaleManagerState delegate = compatActivity.getDelegate();
                delegate.installViewFactory();
                compatActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                delegate.onCreate();
                return;
            case 5:
                // Cases 5 and 6 guard on a componentInjected flag rather than injected, with the
                // same once-only effect.
                ScorecardSetupActivity scorecardSetupActivity = (ScorecardSetupActivity) this.host;
                if (!scorecardSetupActivity.componentInjected) {
                    scorecardSetupActivity.componentInjected = true;
                    ((ScorecardSetupComponent) scorecardSetupActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 6:
                RenleTraActivity renleTraActivity = (RenleTraActivity) this.host;
                if (!renleTraActivity.componentInjected) {
                    renleTraActivity.componentInjected = true;
                    ((ProTourComponent) renleTraActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            default:
                FullScreenImageViewerActivity fullScreenImageViewerActivity = (FullScreenImageViewerActivity) this.host;
                if (!fullScreenImageViewerActivity.injected) {
                    fullScreenImageViewerActivity.injected = true;
                    ((ImageViewerComponent) fullScreenImageViewerActivity.generatedComponent()).getClass();
                    return;
                }
                return;
        }
    }
}
