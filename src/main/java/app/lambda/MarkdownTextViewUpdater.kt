/*
 * Renders a markdown string into the TextView it is invoked with. The input is split into lines
 * for the block parser. Open blocks are then closed and inlines are parsed using the collected
 * delimiter handlers and definitions. The document node goes to an object wired with the theme,
 * render props, span writer and handler map, and the writer's text and spans are copied into a
 * spannable. Document plugins are called in a fixed order: after parsing, after rendering, before
 * setText and after setText.
 */
package app.lambda

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.TextView
import app.callbacks.ValueCallback
import app.helpers.StringResourceHelper
import app.markdown.MarkdownDocument
import app.markdown.MarkdownSpannableBuilder
import app.markdown.RenderProps
import app.markdown.SpanWriter
import app.markdown.StyleRegistry
import app.nodes.DocumentNode
import app.parser.MarkdownBuilder
import app.parser.MarkdownRenderContext
import app.runnables.ViewPostRunnable
import app.theme.MarkdownTheme
import com.google.firebase.messaging.w_2
import io.sentry.internal.debugmeta.c_2
import java.util.Collections

class MarkdownTextViewUpdater(
    private val document: MarkdownDocument,
    private val markdown: String?,
    private val disableMovement: Boolean,
    private val onLaidOut: ValueCallback<TextView, Unit>?,
    private val maxLines: Int
) : ValueCallback<TextView, Unit> {
    override fun invoke(textView: TextView) {
        val plugins = document.plugins
        val parserConfig = document.parserConfig
        // A null input fails with NullPointerException before any parsing starts.
        if (markdown == null) {
            throw NullPointerException("input must not be null")
        }
        val builder = MarkdownBuilder(parserConfig.blockFactories, parserConfig.inlineFactory, parserConfig.delimiterHandlers)

        // Feed the input line by line; "\r\n", "\r" and "\n" all end a line
        var lineStart = 0
        // Each pass scans forward from lineStart to the next break. For "a\r\nb" it adds "a",
        // moves lineStart to index 3, then stops because no further break exists.
        while (true) {
            var lineBreak = lineStart
            while (lineBreak < markdown.length && markdown[lineBreak] != '\n' && markdown[lineBreak] != '\r') {
                lineBreak++
            }
            if (lineBreak >= markdown.length) {
                break
            }
            builder.addLine(markdown.substring(lineStart, lineBreak))
            lineStart = lineBreak + 1
            // A "\r" directly followed by "\n" counts as one break, so no empty line is emitted
            // between them.
            if (lineStart < markdown.length && markdown[lineBreak] == '\r' && markdown[lineStart] == '\n') {
                lineStart = lineBreak + 2
            }
        }
        // Adds the last unterminated line. For "a\n" lineStart equals the length, so no trailing
        // empty line is added. For "abc" lineStart is 0 and the whole string is added. An empty
        // input adds nothing.
        if (markdown.length > 0 && (lineStart == 0 || lineStart < markdown.length)) {
            builder.addLine(markdown.substring(lineStart))
        }

        // Blocks are closed before inline parsing so every block's content and every definition is
        // complete when inlines are parsed.
        builder.finalizeBlocks(builder.openBlocks)
        val newRenderContext = MarkdownRenderContext(c_2(11, builder.delimiterHandlers, builder.definitions))

        for (blockParser in builder.blockParsers) {
            blockParser.parseInlines(newRenderContext)
        }

        val parsedDocument = builder.documentBlock.node as DocumentNode

        // Any configured post-processor is rejected
        val postProcessors = parserConfig.postProcessors.iterator()
        if (postProcessors.hasNext()) {
            throw StringResourceHelper.unsupportedElement(postProcessors)
        }
        // afterParse runs once per plugin, after parsing and before rendering.
        plugins.forEach { plugin ->
            plugin.afterParse()
        }

        // The renderer config's first element must be a StyleRegistry and its second a
        // MarkdownTheme; any other type throws ClassCastException.
        val markdownProps = document.rendererConfig
        val markdownStylist = markdownProps.first as StyleRegistry
        val markdownTagHandler = markdownProps.second as MarkdownTheme

        val newRenderProps = RenderProps(1)
        val spanBuilder = SpanWriter()
        // Writes through this map throw, so the registry's handlers cannot be changed through it.
        val mutableTagHandlerMap = Collections.unmodifiableMap(markdownStylist.handlers)
        val newSpanFactory = w_2()
        newSpanFactory.b = markdownTagHandler
        newSpanFactory.c = newRenderProps
        newSpanFactory.d = spanBuilder
        newSpanFactory.e = mutableTagHandlerMap
        newSpanFactory.q(parsedDocument)

        plugins.forEach { plugin ->
            plugin.afterRender(newSpanFactory)
        }

        // The span writer is read back from the field rather than from spanBuilder, so whatever
        // that field holds after the plugins run is what gets copied.
        val builtSpanBuilder = newSpanFactory.d as SpanWriter
        val markdownSpannableBuilder = MarkdownSpannableBuilder(builtSpanBuilder.text)

        builtSpanBuilder.spans.forEach { spanMarker ->
            markdownSpannableBuilder.setSpan(spanMarker.span, spanMarker.start, spanMarker.end, spanMarker.flags)
        }

        // If rendering produced no text but the input was non-empty, the raw markdown is shown as
        // plain text instead of an empty view.
        val spanned: SpannableStringBuilder = if (TextUtils.isEmpty(markdownSpannableBuilder)
            && !TextUtils.isEmpty(markdown)) {
            SpannableStringBuilder(markdown)
        } else {
            markdownSpannableBuilder
        }

        plugins.forEach { plugin ->
            plugin.beforeSetText(textView, spanned)
        }

        textView.setText(spanned, TextView.BufferType.SPANNABLE)

        plugins.forEach { plugin ->
            plugin.afterSetText(textView)
        }

        if (disableMovement) {
            textView.setMovementMethod(null)
        }

        // Queued with post, so the callback runs later on the view's message queue rather than
        // inside this call.
        onLaidOut?.let {
            textView.post(ViewPostRunnable(10, it, textView))
        }

        textView.setMaxLines(maxLines)
    }

}
