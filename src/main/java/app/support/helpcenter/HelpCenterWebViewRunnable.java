/*
 * Wraps one of two static calls on a help-center web view interface as a Runnable. The stored map
 * is passed along, and the call happens only when run is called, not at construction.
 */
package app.support.helpcenter;

import io.intercom.android.sdk.helpcenter.webview.HelpCenterWebViewInterface;

import java.util.Map;

public final class HelpCenterWebViewRunnable implements Runnable {
    public final int actionType;
    public final HelpCenterWebViewInterface webViewInterface;
    public final Map params;

    public HelpCenterWebViewRunnable(HelpCenterWebViewInterface helpCenterWebViewInterface, Map map, int i) {
        this.actionType = i;
        this.webViewInterface = helpCenterWebViewInterface;
        this.params = map;
    }

    @Override
    public final void run() {
        // Selector 0 calls b; any other value, negative ones included, calls a.
        switch (this.actionType) {
            case 0:
                HelpCenterWebViewInterface.b(this.webViewInterface, this.params);
                break;
            default:
                HelpCenterWebViewInterface.a(this.webViewInterface, this.params);
        }
    }
}
