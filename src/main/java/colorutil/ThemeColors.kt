package colorutil

import android.content.Context
import android.util.TypedValue

/**
 * The color that the context's theme gives the attribute [attr]; 0 when the theme doesn't set it.
 * [name] labels the lookup and is not read.
 */
fun getThemeColor(context: Context, name: String, attr: Int): Int {
    val value = TypedValue()
    return if (context.theme.resolveAttribute(attr, value, true)) value.data else 0
}
