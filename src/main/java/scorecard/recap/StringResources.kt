/*
 * Resolves two string resources from the context once, when the object is constructed.
 */
package scorecard.recap

import android.content.Context
import com.fenvilin.android.R

class StringResources(
    val context: Context
) {
    val primaryText: String = context.getString(R.string.saveYourStats)
    val secondaryText: String = context.getString(R.string.recapSingInSubtitle)
}
