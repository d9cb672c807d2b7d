/*
 * One click listener class serves seven kinds of target: the integer kind decides how the untyped
 * first and second values are cast and where they go. Kind 0 reports a matrix column item to a
 * value callback. Kinds 1 to 5 pass a message view or one of four card views, its second value and
 * the clicked view to that class's c function. Any other kind builds a rules slug and hands it to
 * a rule result item's listener. A kind paired with the wrong argument types fails with a
 * ClassCastException at click time, not at construction.
 */
package app.survey.matrix

import android.view.View
import app.rulebook.RuleResult
import app.rulebook.RuleResultItem
import callbacks.ValueCallback
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.ImageOnlyCard
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import com.braze.ui.inappmessage.views.InAppMessageFullView
import com.braze.ui.widget.CaptionedImageCardView
import com.braze.ui.widget.ImageOnlyCardView
import com.braze.ui.widget.ShortNewsCardView
import com.braze.ui.widget.TextAnnouncementCardView
import com.talsano.surveys.presentation.question.matrix.micro.MicroMatrixColumnItem
import com.fenvilin.android.ui.rules.RulebookTab
import strings.StringConcat

public class DelegatingClickListener(
    val kind: Int,
    val first: Any,
    val second: Any,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val callback = first as ValueCallback<MicroMatrixColumnItem>
                // Only columnItem is read from the binding data; the selection and comment fields
                // play no part in the click.
                val items = second as ColumnBindingData
                callback.invoke(items.columnItem)
            }
            1 -> {
                InAppMessageFullView.c(
                    first as InAppMessageFullView,
                    second as View,
                    v,
                )
            }
            2 -> {
                CaptionedImageCardView.c(
                    first as CaptionedImageCardView,
                    second as CaptionedImageCard,
                    v,
                )
            }
            3 -> {
                ImageOnlyCardView.c(
                    first as ImageOnlyCardView,
                    second as ImageOnlyCard,
                    v,
                )
            }
            4 -> {
                ShortNewsCardView.c(
                    first as ShortNewsCardView,
                    second as ShortNewsCard,
                    v,
                )
            }
            5 -> {
                TextAnnouncementCardView.c(
                    first as TextAnnouncementCardView,
                    second as TextAnnouncementCard,
                    v,
                )
            }
            else -> {
                val type = first as RuleResult
                val handler = second as RuleResultItem
                // Only the RULES tab gets the official rules prefix; every other tab value falls
                // to the competition manual prefix.
                val prefix = if (type.tab == RulebookTab.RULES) {
                    "rules/official-rules-disc-golf"
                } else {
                    "rules/competition-manual"
                }
                // The chosen prefix, a "/" separator and the item's slug are passed to
                // joinWithSeparator to form the slug the listener receives.
                val fullSlug = StringConcat.joinWithSeparator(prefix, "/", type.item.slug())
                // The listener gets both the built slug and the tab it was derived from.
                handler.listener.invoke(fullSlug, type.tab)
            }
        }
    }
}
