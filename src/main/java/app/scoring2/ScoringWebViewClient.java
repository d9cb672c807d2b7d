/*
 * Reports page-load failures from a WebView to the view model's webViewError, using its own
 * hasError flag to remember whether the current load hit any error. onPageStarted clears only the
 * local flag, each error callback sets both flags, and onPageFinished clears the view model's flag
 * only if no error came in since the last start. For example, a start, an HTTP error and a finish
 * leave webViewError true; the next start followed by a clean finish sets it false.
 */
package app.scoring2;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ScoringWebViewClient extends WebViewClient {
    public boolean hasError;
    public final com.fenvilin.android.screens.scorecard.scoring.ScoringViewModel viewModel;

    public ScoringWebViewClient(final com.fenvilin.android.screens.scorecard.scoring.ScoringViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onPageFinished(final WebView webView, final String s) {
        super.onPageFinished(webView, s);
        if (!this.hasError) {
            this.viewModel.webViewError = false;
        }
    }

    @Override
    public final void onPageStarted(final WebView webView, final String s, final Bitmap bitmap) {
        this.hasError = false;
        super.onPageStarted(webView, s, bitmap);
    }

    @Override
    public final void onReceivedError(final WebView webView, final WebResourceRequest webResourceRequest, final WebResourceError webResourceError) {
        // Any request this overload reports marks the page failed; nothing checks whether the
        // request was for the main frame.
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        this.hasError = true;
        this.viewModel.webViewError = true;
    }

    @Override
    public final void onReceivedHttpError(final WebView webView, final WebResourceRequest webResourceRequest, final WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        this.hasError = true;
        this.viewModel.webViewError = true;
    }

    @Override
    public final void onReceivedSslError(final WebView webView, final SslErrorHandler sslErrorHandler, final SslError sslError) {
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
        this.hasError = true;
        this.viewModel.webViewError = true;
    }
}
