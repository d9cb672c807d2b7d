/*
 * One function class renders two different pieces of content, and the constructor that was called
 * decides which one. The Ref constructor sets kind 0, which draws a stats card in a column inside
 * an animated-visibility scope. The screen-state constructor sets kind 1, which draws the filter
 * bar inside a lazy list item. Both modes share the header and footer callbacks, but each mode
 * wires them to different events.
 */
package app.scoring2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import app.melleno.MelleNoScreenState
import app.scoring3.ScoringHoleStatsRowState
import app.stores.filters.AnimatedStatsCard
import app.ui.util.FilterBar
import app.resources.EmptyBox

/**
 * content holds either a Ref or a screen state, and kind alone decides how it is cast later, so it
 * must match the constructor that stored it.
 */
class ComposableContentBlock private constructor(
    private val kind: Int,
    private val width: Float,
    private val content: Any,
    private val header: () -> Unit,
    private val footer: () -> Unit,
) : (Any?, Any?, Any?) -> Any? {

    constructor(width: Float, content: MelleNoScreenState,
            header: () -> Unit, footer: () -> Unit) : this(1, width, content, header, footer)
    constructor(content: Ref<*>, width: Float,
            header: () -> Unit, footer: () -> Unit) : this(0, width, content, header, footer)

    @Composable
    override operator fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (kind) {
            // Nothing is drawn while the Ref value is null, and a non-null value must be a
            // ScoringHoleStatsRowState.
            0 -> {
                arg1 as AnimatedVisibilityScope
                (arg3 as Int)
                ((content as Ref<*>).value)?.let { it ->
                    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // header dismisses the card and footer handles score-type clicks.
        AnimatedStatsCard(
            state = (it as ScoringHoleStatsRowState),
            onDismiss = header,
            onScoreTypeClick = footer,
            modifier = Modifier
                .padding(horizontal = width.dp)
                ,
        )
        // This leaves a 6 dp gap below the card inside the column.
        EmptyBox(Modifier.height(6.dp))
    }
                }

            }

            else -> {
                // header resets the filter and footer requests focus, and the padding here is
                // width horizontally and 8 dp vertically.
                arg1 as LazyItemScope
                FilterBar(
        state = ((content as MelleNoScreenState).filterRowState),
        onResetFilter = header,
        onRequestFocus = footer,
        modifier = Modifier
            .padding(horizontal = width.dp, vertical = 8.dp)
            ,
    )

            }
        }
        return Unit
    }
}
