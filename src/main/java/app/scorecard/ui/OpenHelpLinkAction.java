/*
 * A no-argument callback that opens a help link through ComposeHelpersKt.openUrlOrWebView with the
 * stored activity and link handler, then returns Unit. Every kind branch passes the same link and
 * makes the same call, so kind only chooses between identical paths.
 */
package app.scorecard.ui;

import android.app.Activity;

import app.stores.filters.ComposeHelpersKt;
import r3.D_2;

public final class OpenHelpLinkAction implements callbacks.ActionCallback {
    public final int kind;
    public final Activity activity;
    /**
     * Passed through unchanged on every call and never read by this class itself.
     */
    public final D_2 linkHandler;

    public OpenHelpLinkAction(Activity activity, D_2 linkHandler, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.linkHandler = linkHandler;
    }

    @Override
    public Object invoke() {
        String baseUrl;
        switch (this.kind) {
            case 0:
                baseUrl = "https://links.example/LZjc7eQ";
                D_2 handler = this.linkHandler;
                ComposeHelpersKt.openUrlOrWebView(this.activity, handler, baseUrl);
                break;
            case 1:
                baseUrl = "https://links.example/LZjc7eQ";
                handler = this.linkHandler;
                ComposeHelpersKt.openUrlOrWebView(this.activity, handler, baseUrl);
                break;
            default:
                baseUrl = "https://links.example/LZjc7eQ";
                handler = this.linkHandler;
                ComposeHelpersKt.openUrlOrWebView(this.activity, handler, baseUrl);
                break;
        }
        // The callback yields no value of its own, so Unit is returned whichever branch ran.
        return kotlin.Unit.INSTANCE;
    }
}
