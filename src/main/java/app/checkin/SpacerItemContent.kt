/*
 * Supplies lazy-list item content that emits a fixed empty gap, with six prebuilt instances that
 * callers can share instead of allocating one per use.
 */
package app.checkin

import app.composition.CompositionHandle
import app.functions.ComposableFunction3
import app.ui.basics.BasicComposables
import app.ui.modifiers.EmptyModifier

class SpacerItemContent(
    @JvmField val kind: Int,
) : ComposableFunction3 {
    // Every kind emits the same 52-high empty space.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as androidx.compose.foundation.lazy.b_2
        val composer = p2 as CompositionHandle
        val changed = (p3 as Number).toInt()
        // As in the other item contents, emission is skipped and R() called only when changed
        // masked with 0x11 is exactly 16 and B() is true.
        if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
            (composer as androidx.compose.runtime.d_2).R()
        } else {
            val height = 52f
            BasicComposables.emptySpace(
                composer,
                androidx.compose.foundation.layout.t_2.e(EmptyModifier.instance, height)
            )
        }
        return Unit
    }

    /**
     * The six instances differ only in kind, which invoke never reads, so any one of them produces
     * the same output.
     */
    companion object {
        @JvmField
        val spacer0 = SpacerItemContent(0)
        @JvmField
        val spacer1 = SpacerItemContent(1)
        @JvmField
        val spacer2 = SpacerItemContent(2)
        @JvmField
        val spacer3 = SpacerItemContent(3)
        @JvmField
        val spacer4 = SpacerItemContent(4)
        @JvmField
        val spacer5 = SpacerItemContent(5)
    }
}
