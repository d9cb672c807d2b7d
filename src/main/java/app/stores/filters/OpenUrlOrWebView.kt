package app.stores.filters

import android.app.Activity
import androidx.navigation.NavController
import com.fenvilin.android.navigation.ComposeScreens

/** Opens [url] in the in-app web view. */
fun openUrlOrWebView(activity: Activity, navController: NavController, url: String) {
    navController.navigate(ComposeScreens.WebView(url, ""))
}
