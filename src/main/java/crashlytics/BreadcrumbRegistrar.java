/*
 * Connects breadcrumb events to a shared ApiResult: bundles go to its dispatcher, and handlers are
 * appended to its handler list.
 */
package crashlytics;

import app.analytics.BreadcrumbSource;
import app.breadcrumbs.ApiResult;
import app.compat.ByteStringCodec;
import app.firebase.BreadcrumbHandler;
import app.helpers.AppHelpers;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;

public final class BreadcrumbRegistrar implements BreadcrumbSource {
    public final ApiResult handlers;

    public BreadcrumbRegistrar(ApiResult apiResult) {
        this.handlers = apiResult;
    }

    /**
     * The dispatcher is cast to ByteStringCodec, so the ApiResult must hold one.
     */
    @Override
    public void dispatchBundle(Bundle bundle) {
        ((ByteStringCodec) this.handlers.dispatcher).handle(bundle);
    }

    public void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        ApiResult apiResult = this.handlers;
        // Locking on the ApiResult keeps concurrent registrations from corrupting the ArrayList;
        // the debug message is logged only when the tag is loggable at level 3, Log.DEBUG.
        synchronized (apiResult) {
            ((ArrayList) apiResult.breadcrumbHandlers).add(breadcrumbHandler);
            ((AppHelpers) apiResult.appHelpers).getClass();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
            }
        }
    }
}
