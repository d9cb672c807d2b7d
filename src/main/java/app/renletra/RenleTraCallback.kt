/*
 * Runs one of two actions on the activity, picked by kind when the callback is built. Kind 0
 * recomposes the activity content with the composer it is given. Any other kind stores a WebView
 * in the activity's stateMap, keyed by its URL. The public constructor that takes only the
 * activity gives kind 1.
 */
package app.renletra

import android.webkit.WebView
import com.fenvilin.android.activities.tour.RenleTraActivity
import compose.ComposeContext
import compose.changedFlags
import functions.TwoArgAction

class RenleTraCallback private constructor(private val kind: Int, private val activity: RenleTraActivity) : TwoArgAction {
    constructor(activity: RenleTraActivity) : this(1, activity)

    /**
     * The Int argument only selects this overload; its value is thrown away and kind becomes 0.
     */
    constructor(activity: RenleTraActivity, ignored: Int) : this(0, activity)

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                // Recomposes the activity content.
                val composer = first as ComposeContext
                // The second argument is only cast, so a value that is not an Int throws
                // ClassCastException; the value itself is not used.
                second as Int
                activity.RenleTraContent(composer, changedFlags(1))
            }
            else -> {
                val url = first as String
                val webView = second as WebView
                // RenleTraStringAction's non-zero kind removes the entry stored here under the
                // same URL.
                activity.stateMap[url] = webView
            }
        }
        return Unit
    }
}
