/*
 * Front end to a shared core that pushes breadcrumb and exception work onto the core's common
 * worker, so callers return without waiting for it.
 */
package crashlytics;

import app.firebase.NavGraphLambdaD;
import app.firebase.ScoringLayout;
import app.ui.compose5.Settings;

import java.util.Collections;
import java.util.Map;

public final class FirebaseCrashlytics {
    public final ScoringLayout core;

    public FirebaseCrashlytics(ScoringLayout coreRef) {
        core = coreRef;
    }

    /**
     * Looked up from the Settings registry; a missing component throws NullPointerException
     * instead of returning null.
     */
    public static FirebaseCrashlytics getInstance() {
        FirebaseCrashlytics instance = (FirebaseCrashlytics) Settings.getInstance().get(FirebaseCrashlytics.class);
        if (instance != null) {
            return instance;
        }
        throw new NullPointerException("FirebaseCrashlytics component is not present.");
    }

    public final void logBreadcrumb(String message) {
        // timestamp relative to the core's start time
        long currentTimeMillis = System.currentTimeMillis() - core.startTime;
        // Example: a core start of 1000 ms and a current time of 4500 ms queue the message with
        // offset 3500.
        core.workers.common.submit(new NavGraphLambdaD(core, currentTimeMillis, message, 0));
    }

    public final void recordException(Exception throwable) {
        Map<String, String> internalKeys = Collections.EMPTY_MAP;
        ScoringLayout common = core;
        common.workers.common.submit(new io.sentry.android.ndk.TaskRunnable(common, throwable));
    }
}
