/*
 * Renders a markdown string into a TextView. The input is split into lines for a block parser,
 * inline processing runs, and the resulting document is visited into a spannable builder; then the
 * text is set and the link and line settings are applied. The plugins from markdownNode.d are
 * called at fixed points: c before rendering, a after the visit, d before setText and b after it,
 * so each plugin hook relies on that order. If rendering yields empty text for non-empty input,
 * the raw input is shown instead.
 */
package com.fenvilin.android.ui.text

import Eb.d_2
import Pf.f_2
import Pf.k_2
import Rd.h_2
import S2.i_2
import S2.s_2
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.TextView
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections

internal class MarkdownTextUpdate(
    private val markdownNode: Rd.c_2,
    private val markdown: String?,
    private val disableLinks: Boolean,
    private val onLoaded: ((TextView) -> Unit)?,
    private val maxLines: Int
) : Function1<TextView, Unit> {
    override fun invoke(textView: TextView) {
        val plugins = markdownNode.d as List<Rd.a_2>
        val parser: i_2 = markdownNode.b
        val input = markdown ?: throw NullPointerException("input must not be null")
        val documentParser = f_2(parser.b as ArrayList<*>, parser.d as d_2, parser.c as ArrayList<*>)

        // Feed the input line by line, treating "\n", "\r" and "\r\n" as line breaks.
        var lineStart = 0
        while (true) {
            val length = input.length
            var lineBreak = lineStart
            while (true) {
                if (lineBreak >= length) {
                    lineBreak = -1
                    break
                }
                val ch = input[lineBreak]
                if (ch == '\n' || ch == '\r') {
                    break
                }
                lineBreak++
            }
            if (lineBreak == -1) {
                // Text after the last break is fed here; input ending in a break feeds no trailing
                // empty line, and empty input feeds nothing at all.
                if (input.length > 0 && (lineStart == 0 || lineStart < input.length)) {
                    documentParser.i(input.substring(lineStart))
                }
                break
            }
            documentParser.i(input.substring(lineStart, lineBreak))
            lineStart = lineBreak + 1
            // For "a\r\nb" the break is found at 1 and "a" is fed; since index 2 is '\n',
            // lineStart jumps to 3, so "b" follows with no empty line between.
            if (lineStart < input.length && input[lineBreak] == '\r' && input[lineStart] == '\n') {
                lineBreak += 2
                lineStart = lineBreak
            }
        }
        documentParser.f(documentParser.n)
        val inlineParser = k_2(s_2(5, documentParser.k, documentParser.m))
        for (processor in documentParser.o) {
            (processor as Uf.a_2).g(inlineParser)
        }
        val document = documentParser.l.b as Sf.f_2
        val postProcessors = (parser.e as ArrayList<*>).iterator()
        if (postProcessors.hasNext()) {
            postProcessors.next()
            throw ClassCastException()
        }

        for (plugin in plugins) {
            plugin.c()
        }
        val visitorFactory = markdownNode.c
        val renderProps = J2.g_2(3)
        val nodeVisitors = visitorFactory.c as J2.g_2
        d_2(4)
        val spannableBuilder = h_2()
        val visitors = Collections.unmodifiableMap(nodeVisitors.a)
        val configuration = visitorFactory.d as B1.f_2
        val visitor = i_2()
        visitor.b = configuration
        visitor.c = renderProps
        visitor.d = spannableBuilder
        visitor.e = visitors
        visitor.O(document)
        for (plugin in plugins) {
            plugin.a(visitor)
        }

        val builderState = visitor.d as h_2
        var builder: SpannableStringBuilder = Rd.g_2(builderState.b)
        // Spans queued during the visit are applied only now, once the full text exists, so their
        // start and end offsets fall inside the built text.
        for (span in builderState.c as ArrayDeque<Rd.f_2>) {
            builder.setSpan(span.a, span.b, span.c, span.d)
        }
        if (TextUtils.isEmpty(builder) && !TextUtils.isEmpty(input)) {
            builder = SpannableStringBuilder(input)
        }
        for (plugin in plugins) {
            plugin.d(textView, builder)
        }
        textView.setText(builder, markdownNode.a)
        for (plugin in plugins) {
            plugin.b(textView)
        }
        // A TextView with no movement method does not pass taps to clickable spans, so links stay
        // inert.
        if (disableLinks) {
            textView.movementMethod = null
        }
        // Posting defers the callback to a later main-thread message, so it runs after this method
        // returns and sees maxLines already applied.
        onLoaded?.let { textView.post { it(textView) } }
        textView.maxLines = maxLines
    }
}
