/*
 * Shows a WebView for the route's URL below a top bar that carries the route's page title and a
 * back arrow. The arrow only calls onBack, so the caller decides how the screen is left.
 */
package webview

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.fenvilin.android.navigation.ComposeScreens

/** The in-app web view: the page's title above the page, with a back arrow that leaves the screen. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WebViewScreen(view: ComposeScreens.WebView, onBack: () -> Unit) {
    // The Scaffold's padding goes to the AndroidView so the page starts below the bar. Setting a
    // WebViewClient keeps link navigation inside this WebView rather than handing it to a browser.
    // loadUrl runs only when factory creates the view, and with no update block, recompositions
    // leave the loaded page as it is.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(view.pageTitle) },
                navigationIcon = { IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } },
            )
        },
    ) { padding ->
        AndroidView(
            factory = { WebView(it).apply { webViewClient = WebViewClient(); loadUrl(view.url) } },
            modifier = Modifier.padding(padding).fillMaxSize(),
        )
    }
}
