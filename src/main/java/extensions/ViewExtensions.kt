package extensions

import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.regasoftware.fenvilin.R

/** The colour that this theme attribute gives in the view's theme. */
fun Int.resolveColor(view: View): Int {
    val value = TypedValue()
    view.context.theme.resolveAttribute(this, value, true)
    return value.data
}

/** The app's action bar: flat, on the theme's background colour. */
fun AppCompatActivity.styleActionBar(actionBar: ActionBar) {
    actionBar.elevation = 0f
    actionBar.setBackgroundDrawable(ColorDrawable(R.attr.colorBackground.resolveColor(window.decorView)))
}
