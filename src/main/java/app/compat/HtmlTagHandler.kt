package app.compat

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/**
 * Draws the list tags that Html doesn't (passed under escaped names): each item on its own line,
 * numbered in an ordered list and bulleted in an unordered one.
 */
class HtmlTagHandler : Html.TagHandler {
    // One entry per open list: the next item number, or null for an unordered list.
    private val lists = ArrayDeque<Int?>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        when (tag.uppercase()) {
            "HTML_TEXTVIEW_ESCAPED_UL_TAG" -> if (opening) lists.addLast(null) else lists.removeLastOrNull()
            "HTML_TEXTVIEW_ESCAPED_OL_TAG" -> if (opening) lists.addLast(1) else lists.removeLastOrNull()
            "HTML_TEXTVIEW_ESCAPED_LI_TAG" -> if (opening) {
                if (output.isNotEmpty() && output.last() != '\n') output.append('\n')
                output.append("  ".repeat((lists.size - 1).coerceAtLeast(0)))
                val number = lists.lastOrNull()
                if (number != null) {
                    output.append("$number. ")
                    lists[lists.size - 1] = number + 1
                } else {
                    output.append("• ")
                }
            }
        }
    }
}
