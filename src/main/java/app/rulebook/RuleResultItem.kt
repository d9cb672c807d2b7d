/*
 * Renders one rulebook search result into a recycled row. bind rewrites the item's HTML with a
 * fixed chain of string replacements, renames the list tags for the custom tag handler and parses
 * the result into a span. It then highlights the search term in the title and body when one is
 * given. Clicks go to the listener of the holder's item: interactive rows report the section url
 * when the row is tapped, and other rows report links tapped inside the text.
 */
package app.rulebook

import kotlin.Function2
import android.text.Html
import android.text.SpannableString
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.compat.HtmlTagHandler
import app.text.ClickableMovementMethod
import app.theme.getThemeAttr
import textutil.highlightTerm
import com.fenvilin.android.R
import com.fenvilin.android.utils.ext.getBoldTypeface
import com.fenvilin.android.ui.rules.RulebookTab
import timber.log.Timber

class RuleResultItem(
    val ruleResult: RuleResult,
    val highlightText: String?,
    val listener: Function2<String, RulebookTab, Unit>,
    val interactive: Boolean,
) {
    /**
     * The holder must be a RulebookViewHolder; any other holder type fails the cast with a
     * ClassCastException.
     */
    fun bind(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as RulebookViewHolder
        val holderItem = viewHolder.item
        // Interactivity is read from the holder's item, not from this item's interactive property.
        val isInteractive = holderItem.interactive
        val view = viewHolder.itemView
        val item = ruleResult.item
        // Site-relative links get an absolute host, the counter-styled list block becomes a plain
        // list of type none, and each h2 gets a preceding break. Newline and tab runs after li, h3
        // and ol tags are dropped. Tables are flattened into text: extra tabs pad certain metric
        // and imperial cells, the two header cells are bolded, cell tags are removed and each row
        // end becomes a break. The padding and bolding must run before the td and th removals,
        // because those removals erase the text they match.
        var strippedHtml = item.content
            .trim()
            .replace(
                "href=\"/",
                "href=\"https://www.pdga.com/"
            )
            .replace(
                "<style type=\"text/css\">.custom-counter {\r\n  list-style-type: none;\r\n}\r\n\r\n.custom-counter li {\r\n  counter-increment: step-counter;\r\n}\r\n\r\n.custom-counter li h3::before {\r\n  content: counter(step-counter) \". \";\r\n  font-size: inherit;\r\n}\r\n</style>\r\n<ol class=\"custom-counter\">",
                "<ol type=\"none\">"
            )
            .replace(
                "<h2",
                "<br /><h2"
            )
            .replace(
                "li>\r\n\t",
                "li>"
            )
            .replace(
                "li>\r\n",
                "li>"
            )
            .replace(
                "h3>\r\n\t",
                "h3>"
            )
            .replace(
                "ol>\r\n\t",
                "ol>"
            )
            .replace(
                "ol>\r\n",
                "ol>"
            )
            .replace("<table>", "")
            .replace("<tbody>\r\n\t\t", "\r\n\t")
            .replace("<tr>", "")
            //METRIC TABLE
            .replace("\t\t\t<td>32", "\t\t\t\t\t\t<td>32")
            .replace("\t\t\t<td>9", "\t\t\t\t\t\t\t<td>9")
            .replace("\t\t\t<td>6", "\t\t\t\t\t\t\t<td>6")
            //IMPERIAL TABLE
            .replace("\t\t\t<td>3 feet", "\t\t\t\t\t\t\t\t<td>3 feet")
            .replace("\t\t\t<td>1 foot", "\t\t<td>1 foot")
            .replace("\t\t\t<td>8 inches", "\t\t<td>8 inches")
            .replace("\t\t\t<td>1/2", "\t\t\t\t<td>1/2")
            //TABLE HEADERS
            .replace("<th>Metric System", "<th><b>Metric System</b>")
            .replace("<th>English System", "<th><b>English System</b>")
            //TABLE CLEANUP
            .replace("<th>", "")
            .replace("<td>", "")
            .replace("</table>", "")
            .replace("</tbody>", "")
            .replace("</tr>", "<br />")
            .replace("</th>", "")
            .replace("</td>", "")
            //FIX 80204 ANCHOR TAG
            .replace(
                "href=\"#802.04",
                "href=\"/rules/official-rules-disc-golf/80204"
            )

        // Only the Appendix D section skips these whitespace-collapsing regexes, so its tab-padded
        // table rows built above survive.
        if (item.title != "Appendix D: Conversions") {
            strippedHtml = strippedHtml
                .replace("\r\n\\s+".toRegex(), "")
                .replace("/li>\\s+".toRegex(), "/li>")
                .replace("/ol>\\s+".toRegex(), "/ol>")
        }

        Timber.e("Stripped HTML: $strippedHtml")
        val s = SpannableString(item.title)
        val ch = HtmlTagHandler()

        // List tags are renamed so that Html passes them on to the custom tag handler.
        val tempHtml = strippedHtml
            .replace("<ul", "<HTML_TEXTVIEW_ESCAPED_UL_TAG")
            .replace("</ul>", "</HTML_TEXTVIEW_ESCAPED_UL_TAG>")
            .replace("<ol>", "<ol type=\"1\">")
            .replace("<ol", "<HTML_TEXTVIEW_ESCAPED_OL_TAG")
            .replace("</ol>", "</HTML_TEXTVIEW_ESCAPED_OL_TAG>")
            .replace("<li", "<HTML_TEXTVIEW_ESCAPED_LI_TAG")
            .replace("</li>", "</HTML_TEXTVIEW_ESCAPED_LI_TAG>")
        // The bare <ol> rewrite must run before the generic <ol rename. That way bare lists carry
        // type 1, while the earlier list of type none keeps its own type.
        val sp = SpannableString(
            Html.fromHtml(tempHtml, 0, null, ch)
        )

        // When a search term is given, it is highlighted in both the title and the body with the
        // theme primary color and a bold typeface.
        highlightText?.let {
            val context = view.context
            val boldTypeFace = context.getBoldTypeface()
            val primaryColor = getThemeAttr(R.attr.cs_primary_color, viewHolder.itemView)

            highlightTerm(
                s,
                it,
                primaryColor,
                boldTypeFace
            )
            highlightTerm(
                sp,
                it,
                primaryColor,
                boldTypeFace
            )
        }

        // Both text views must exist in the row layout; the !! throws if either id is missing.
        view.findViewById<AppCompatTextView>(R.id.item_rule_result_title)!!.text = s
        val content = view.findViewById<AppCompatTextView>(R.id.item_rule_result_content)!!
        content.text = sp
        // Rows that are not interactive make the links inside the content clickable and forward
        // each tapped url together with this result's tab.
        if (!isInteractive) {
            val movementMethod = ClickableMovementMethod()
            content.movementMethod = movementMethod
            movementMethod.listener = { url -> holderItem.listener.invoke(url, ruleResult.tab) }
        }
        // Interactive rows instead report this result's section url when the user taps anywhere on
        // the row.
        if (isInteractive) {
            viewHolder.itemView.setOnClickListener { holderItem.listener.invoke(ruleResult.url, ruleResult.tab) }
        }
    }

    val layoutRes: Int? = R.layout.item_rule_result
}
