package app.screens;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import app.di2.ViewModelComponent;
import billing.BillingManager;
import com.fenvilin.android.activities.main.MainActivity;

/**
 * MainActivity's injection once its context is available (kind 4 of the merged {@link ActivityBackHandler}):
 * the billing manager comes from the application component behind the activity's component.
 */
public final class MainActivityContextListener implements OnContextAvailableListener {
    public final MainActivity host;

    public MainActivityContextListener(MainActivity activity) {
        this.host = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        MainActivity mainActivity = this.host;
        // MainActivity uses isLocked as its once-only flag instead of injected.
        if (!mainActivity.isLocked) {
            mainActivity.isLocked = true;
            mainActivity.billingManager = (BillingManager) ((ViewModelComponent) mainActivity.generatedComponent()).appComponent.billingManagerProvider.get();
            return;
        }
        return;
    }
}
