/*
 * Shows a TitleAndSubtitle built from the empty-search title and subtitle string resources. It
 * skips its group when the changed flags and composer allow it.
 */
package app.scorecard.util

import androidx.compose.runtime.Composer
import emptystate.TitleAndSubtitle
import rowstate.TitleSubtitleState

/**
 * A stateless singleton, so one instance can serve every use; the item scope argument is ignored.
 */
internal object EmptyStateItem : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(itemScope: Any?, composer: Composer, changed: Int) {
        // Nothing changed since the last composition, so the group can be skipped
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TitleAndSubtitle(
                TitleSubtitleState(
                    app.scorecard.R.string.home_empty_search_title,
                    app.scorecard.R.string.home_empty_search_subtitle
                ),
                composer,
                0
            )
        }
    }
}
