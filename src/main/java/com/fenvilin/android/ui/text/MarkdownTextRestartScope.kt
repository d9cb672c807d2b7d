/*
 * Stores every argument of one MarkdownText call, including the view id and the click, load and
 * update callbacks, and replays the call with whatever Composer invokes it. The stored callbacks
 * are passed on as the same references, so the replayed call gets the listeners captured when this
 * object was created.
 */
package com.fenvilin.android.ui.text

import R0.A_2
import Z.j
import android.widget.TextView
import androidx.compose.runtime.Composer
import l0.n_2

internal class MarkdownTextRestartScope(
    private val markdown: String,
    private val modifier: n_2,
    private val color: Long,
    private val minLines: Int,
    private val maxLines: Int,
    private val textStyle: A_2,
    private val viewId: Int?,
    private val onClick: (() -> Unit)?,
    private val disableLinks: Boolean,
    private val onLoaded: ((TextView) -> Unit)?,
    private val onUpdate: ((TextView) -> Unit)?,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Only the first stored flag word has its lowest bit set before j.N; the second is handed
        // to j.N as stored, and the default flags bypass it.
        MarkdownText(
            markdown = markdown,
            modifier = modifier,
            color = color,
            minLines = minLines,
            maxLines = maxLines,
            textStyle = textStyle,
            viewId = viewId,
            onClick = onClick,
            disableLinks = disableLinks,
            onLoaded = onLoaded,
            onUpdate = onUpdate,
            composer = composer,
            changed = j.N(changedFlags or 0b1),
            changed1 = j.N(changedFlags2),
            changed2 = defaultFlags
        )
    }
}
