package app.screens;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import app.di2.AppComponent;
import app.di2.ViewModelComponent;
import com.fenvilin.android.activities.login.IntroActivity;
import com.fenvilin.android.data.account.AccountHandler;

/**
 * IntroActivity's injection once its context is available (kind 3 of the merged {@link ActivityBackHandler}):
 * the account handler comes from the application component behind the activity's component.
 */
public final class IntroActivityContextListener implements OnContextAvailableListener {
    public final IntroActivity host;

    public IntroActivityContextListener(IntroActivity activity) {
        this.host = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        IntroActivity introActivity = this.host;
        if (!introActivity.injected) {
            introActivity.injected = true;
            // These values come from the singleton component reached through the activity
            // component, not from an activity-level binding.
            introActivity.accountHandler = (AccountHandler) AppComponent.accountHandler(((ViewModelComponent) introActivity.generatedComponent()).appComponent).get();
            return;
        }
    }
}
