/*
 * Exposes two methods to page JavaScript that forward to the callbacks given at construction, the
 * second passing its string on unchanged.
 */
package app.webbridge

import android.webkit.JavascriptInterface

class WebViewBridge(
    private val onCloseWebView: () -> Unit,
    private val onImageShare: (String) -> Unit
) {
    @JavascriptInterface
    fun closeWebView() {
        onCloseWebView()
    }

    @JavascriptInterface
    fun nativeImageShare(base64ImageString: String) {
        onImageShare(base64ImageString)
    }
}
