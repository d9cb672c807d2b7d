/*
 * Reads strings through the held Context, including a pluralised scorecard count.
 */
package app.ralteren

import android.content.Context
import com.fenvilin.android.R

/** Gives view models strings from the application's resources. */
class ResourceWrapper(val context: Context) {
    fun getString(resId: Int): String = context.getString(resId)

    fun getDefaultErrorMessage(): String = context.getString(R.string.all_something_went_wrong)

    /**
     * count is passed twice: once to choose the plural form and once as the format argument.
     */
    fun formatScorecardCount(count: Int): String =
        context.resources.getQuantityString(R.plurals.accuracy_practice_scorecards_count, count, count)
}
