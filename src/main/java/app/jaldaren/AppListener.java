/*
 * Receives the changed IQApp, and a separate notice when closed.
 */
package app.jaldaren;

import com.garmin.android.connectiq.IQApp;

public interface AppListener {
    void onAppChanged(IQApp iqApp);
    void onClosed();
}
