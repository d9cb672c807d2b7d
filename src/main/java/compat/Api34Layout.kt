package compat

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/** From API 34 on, the activity draws behind the system bars ([configureApi34Layout] then keeps its content clear of them). */
fun configureApi34Window(activity: Activity) {
    WindowCompat.setDecorFitsSystemWindows(activity.window, false)
}

/** Pads the activity's content by the system bars' insets, so the app bar and the page stay below the status bar. */
fun configureApi34Layout(activity: Activity) {
    val content = activity.requireViewById<View>(android.R.id.content)
    ViewCompat.setOnApplyWindowInsetsListener(content) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        WindowInsetsCompat.CONSUMED
    }
}
