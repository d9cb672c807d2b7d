package activities

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fenvilin.android.activities.webview.RotatableWebsiteViewerActivity
import databinding.RotatableWebsiteViewerBinding

/** The web viewer's page client: the progress shows while a page loads, and the back and forward items follow the history. */
class WebViewClientImpl(private val activity: RotatableWebsiteViewerActivity) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        (activity.requireBinding() as RotatableWebsiteViewerBinding).progress.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        (activity.requireBinding() as RotatableWebsiteViewerBinding).progress.visibility = View.GONE
        activity.updateNavigationIcons()
    }
}
