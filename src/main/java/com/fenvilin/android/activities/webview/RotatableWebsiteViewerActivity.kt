/*
 * Hosts a WebView that shows one URL passed in the launching intent, with toolbar actions for
 * back, forward, copy-link and open-in-browser. onCreate reads the intent extras and
 * onCreateOptionsMenu builds the menu. onResume configures the WebView and starts the load, or
 * shows the no-connection dialog when the network status reports no network. The WebView clients,
 * WebAppInterface and the click listener all receive this activity. The activity keeps the state
 * they share in public fields: the url, the geolocation origin and callback, and the file chooser
 * callback, and it routes permission and activity results back to those stored callbacks.
 */
package com.fenvilin.android.activities.webview

import activities.WebChromeClientImpl
import activities.WebViewClientImpl
import activities.WebsiteViewerClickListener
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebSettings
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import androidx.core.net.toUri
import androidx.viewbinding.ViewBinding
import app.di2.AppComponent
import app.network.NetworkStatus
import com.fenvilin.android.activities.base.BaseActivity
import com.regasoftware.fenvilin.R
import com.fenvilin.android.utils.ext.actionBarTitleSpan
import com.fenvilin.android.utils.ext.toastOnMainThread
import compat.configureApi34Layout
import compat.configureApi34Window
import databinding.RotatableWebsiteViewerBinding
import extensions.resolveColor
import extensions.styleActionBar
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import utils.dpToPx

class RotatableWebsiteViewerActivity : BaseActivity() {

    companion object {
        const val NO_REQUEST_CODE = 0

        /** Opens [url] under [pageTitle]; the flags show the contact button and the copy and open-in-browser items. */
        fun newIntent(
            context: Context,
            url: String,
            pageTitle: String?,
            showContactButton: Boolean = false,
            allowOpenInBrowser: Boolean = false,
        ): Intent = Intent(context, RotatableWebsiteViewerActivity::class.java)
            .putExtra("url", url)
            .putExtra("pageTitle", pageTitle)
            .putExtra("showContactFenviLinButton", showContactButton)
            .putExtra("allowOpenInBrowser", allowOpenInBrowser)
    }

    /**
     * Valid only after the base class has inflated the view through createBinding. That method
     * returns this binding type, so the cast holds for it.
     */
    private val binding get() = requireBinding() as RotatableWebsiteViewerBinding

    /**
     * The start URL from the intent. It is also the fallback for open-in-browser when the WebView
     * has no current URL.
     */
    var url: String? = null
    private var pageTitle: String? = ""
    private var showContactButton: Boolean = false
    private var allowOpenInBrowser: Boolean = false
    private var showPdgaJoinBanner: Boolean = false
    /**
     * Set once a load has been started, so later onResume calls neither reconfigure the WebView
     * nor reload the page. It stays false while offline.
     */
    private var pageLoaded = false
    /**
     * Null until onCreateOptionsMenu runs, so updateNavigationIcons leaves them alone before then.
     */
    private var forwardMenuItem: MenuItem? = null
    private var backMenuItem: MenuItem? = null

    // Geolocation permissions and callback
    var geolocationOrigin: String? = null
    var geolocationCallback: GeolocationPermissions.Callback? = null

    /**
     * Exposed as a plain Java field. onActivityResult answers it and then clears it, so each
     * chooser request gets one answer.
     */
    @JvmField
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    private val clipboardManager by lazy { getSystemService(CLIPBOARD_SERVICE) as ClipboardManager? }

    @Inject
    lateinit var networkStatusHandler: NetworkStatus

    init {
        // The activity's injection: the network status comes from the application's component.
        addOnContextAvailableListener {
            // Both casts require the application to be a component manager whose component is an
            // AppComponent. The value must be set before onResume reads this lateinit field.
            networkStatusHandler = ((application as GeneratedComponentManager<*>).generatedComponent() as AppComponent).networkStatus.get() as NetworkStatus
        }
    }

    override fun finish() {
        super.finish()
        // Drops the WebView's cache, including disk files, once the activity has been told to
        // finish.
        binding.webview.clearCache(true)
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return RotatableWebsiteViewerBinding.inflate(inflater)
    }

    fun updateNavigationIcons() {
        if (_binding == null) {
            return
        }
        // Only a visible forward item is updated, while the back item always is. Alpha 255 is
        // fully opaque and 130 dims a disabled arrow; on the first page of history, for example,
        // the back arrow is disabled at 130.
        if (forwardMenuItem?.isVisible == true) {
            forwardMenuItem?.isEnabled = binding.webview.canGoForward()
            forwardMenuItem?.icon?.alpha =
                if (binding.webview.canGoForward())
                    255
                else
                    130
        }
        backMenuItem?.isEnabled = binding.webview.canGoBack()
        backMenuItem?.icon?.alpha =
            if (binding.webview.canGoBack())
                255
            else 130
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Hands the picked file to the web page's file chooser callback.
        if (requestCode == 1 && filePathCallback != null) {
            val dataString: String? = data?.dataString
            var results: Array<Uri>? = null
            if (resultCode == RESULT_OK && data != null && dataString != null) {
                results = arrayOf(dataString.toUri())
            }
            filePathCallback?.onReceiveValue(results)
            filePathCallback = null
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (Build.VERSION.SDK_INT >= 34) {
            configureApi34Window(this)
            configureApi34Layout(this)
        }

        // The toolbar must be installed before the supportActionBar!! calls, which would throw on
        // a null action bar. The last call leaves the up arrow shown, and selecting it finishes
        // the activity.
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar!!.show()

        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        supportActionBar!!.setDisplayShowHomeEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        supportActionBar?.let {
            styleActionBar(it)
        }


        // Missing extras give a null url and title and false flags. The key strings must match the
        // ones newIntent writes.
        url = intent.extras?.getString("url")
        pageTitle = intent.extras?.getString("pageTitle")
        showContactButton = intent.extras?.getBoolean("showContactFenviLinButton", false) ?: false
        showPdgaJoinBanner = intent?.extras?.getBoolean("showPdgaJoinBanner", false) ?: false
        allowOpenInBrowser = intent?.extras?.getBoolean("allowOpenInBrowser", false) ?: false
        // The contact flag reveals pdgaJoinButton, whose clicks go to WebsiteViewerClickListener
        // together with this activity.
        if (showContactButton) {
            binding.pdgaJoinButton.visibility = View.VISIBLE
            binding.pdgaJoinButton.setOnClickListener(WebsiteViewerClickListener(0, this))
        }
    }

    /**
     * Sets visibility of menu items depending on if they're needed
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_rotatable_website_viewer, menu)
        forwardMenuItem = menu.findItem(R.id.forward_btn)
        backMenuItem = menu.findItem(R.id.back_btn)

        // Each vector arrow is drawn into a 16dp square bitmap. If the drawable cannot be loaded,
        // the item's icon becomes null.
        val forwardVectorDrawable = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_right)
        val forwardScaledBitmap =
            forwardVectorDrawable?.let { it.toBitmap(dpToPx(16), dpToPx(16)) }
        forwardMenuItem?.icon =
            forwardScaledBitmap?.let {
                BitmapDrawable(resources, forwardScaledBitmap)
            }
        val backVectorDrawable = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_left)
        val backScaledBitmap =
            backVectorDrawable?.let { it.toBitmap(dpToPx(16), dpToPx(16)) }

        backMenuItem?.icon =
            backScaledBitmap?.let {
                BitmapDrawable(resources, backScaledBitmap)
            }

        // Applies the current history state right away, because the menu can be created after the
        // WebView already has history.
        updateNavigationIcons()

        // Copy and open-in-browser are made visible only when the flag is set. Otherwise they keep
        // the visibility the menu resource gives them.
        if (allowOpenInBrowser) {
            menu.findItem(R.id.copy_link_btn).isVisible = true
            menu.findItem(R.id.open_in_browser_btn).isVisible = true
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.back_btn -> {
                if (binding.webview.canGoBack()) {
                    binding.webview.goBack()
                } else {
                    // With no page history left, back acts like the system back button.
                    onBackPressed()
                }
            }
            R.id.forward_btn -> {
                if (binding.webview.canGoForward()) {
                    binding.webview.goForward()
                }
            }
            R.id.copy_link_btn -> {
                // The query string is cut off at the first question mark, so page?id=3 copies
                // page. With no current URL, the clip text is null.
                val currentUrl = binding.webview.url
                val hookedClipData = ClipData.newPlainText(
                    "clip",
                    (currentUrl
                        ?.split("?") ?: emptyList())
                        .firstOrNull()
                )
                clipboardManager?.setPrimaryClip(hookedClipData)
                val message = getString(R.string.all_copy_link_copied_msg)
                toastOnMainThread(message)
            }
            R.id.open_in_browser_btn -> {
                // Does nothing without a start URL. Otherwise the WebView's current URL takes
                // precedence over the start URL, and its query is removed the same way as for
                // copy-link.
                url?.let {
                    val currentUrl = binding.webview.url
                    val openInBrowserIntent =
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                ((currentUrl ?: it)
                                    ?.split("?") ?: emptyList())
                                    .firstOrNull()
                            )
                        )
                    startActivity(openInBrowserIntent)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Grants the stored origin only when the first result is granted; an empty result
            // array denies it. The final false tells the WebView not to remember the answer.
            6454 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    geolocationCallback?.invoke(geolocationOrigin, true, false)
                } else {
                    geolocationCallback?.invoke(geolocationOrigin, false, false)
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onResume() {
        super.onResume()
        // The title is set again on every resume, and a null title shows as empty text.
        val spannable = SpannableString(pageTitle ?: "")
        spannable.setSpan(
            actionBarTitleSpan(),
            0,
            spannable.length, 0
        )
        supportActionBar?.title = spannable
        // Setup runs only until a load starts. An offline resume therefore repeats the setup and
        // shows the dialog again, and the next resume with a network loads the page.
        if (!pageLoaded) {
            binding.webview.settings?.javaScriptEnabled = true
            binding.webview.settings?.domStorageEnabled = true
            // Page scripts reach WebAppInterface through the global object named Android.
            binding.webview.addJavascriptInterface(WebAppInterface(this), "Android")
            binding.webview.settings.setGeolocationEnabled(true)
            // Setting the background color to the theme's background color.
            binding.webview.setBackgroundColor(R.attr.colorBackground.resolveColor(binding.webview))
            binding.webview.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            binding.webview.setWebViewClient(WebViewClientImpl(this))
            binding.webview.setWebChromeClient(WebChromeClientImpl(this))
            binding.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            if (!networkStatusHandler.isNetworkAvailable()) {
                binding.noConnectionView.visibility = View.VISIBLE
                // ThemePreviewContent wraps NoConnectionContent in the app theme, so this shows
                // the no-connection dialog.
                binding.noConnectionView.setContent {
                    ThemePreviewContent()
                }
            } else {
                // pageLoaded is set even when url is null and nothing loads.
                binding.progress.visibility = View.VISIBLE
                url?.let {
                    binding.webview.loadUrl(it)
                }
                pageLoaded = true
            }
        }
    }
}
