package activities

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.fenvilin.android.activities.webview.RotatableWebsiteViewerActivity

/**
 * The web viewer's page requests: a page's location request asks for the location permission
 * (request 6454), a page's file input opens a file picker (request 1); the activity hands back the answers.
 */
class WebChromeClientImpl(private val activity: RotatableWebsiteViewerActivity) : WebChromeClient() {

    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
        if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            callback?.invoke(origin, true, false)
            return
        }
        activity.geolocationOrigin = origin
        activity.geolocationCallback = callback
        activity.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 6454)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        // A chooser that is still open gets no file.
        activity.filePathCallback?.onReceiveValue(null)
        activity.filePathCallback = filePathCallback
        val intent = fileChooserParams?.createIntent() ?: return false
        activity.startActivityForResult(intent, 1)
        return true
    }
}
