package app.theme

import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes

/** The value of the theme attribute [attr] in the view's theme (a colour attribute gives its colour). */
fun getThemeAttr(@AttrRes attr: Int, view: View): Int {
    val value = TypedValue()
    view.context.theme.resolveAttribute(attr, value, true)
    return value.data
}
