/*
 * Writes to one shared int state from whatever callback receives this object, and returns Unit to
 * fit a generic one-argument function. Each kind casts the argument to the type it expects, so a
 * mismatched argument throws ClassCastException.
 */
package app.course.map

import kotlin.jvm.functions.Function1
import androidx.compose.ui.unit.IntSize
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

// The kind selects which update this callback applies to the shared int state.
class IntStateUpdater(
    val state: MutableIntState,
    val kind: Int,

) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when(kind) {
            0 -> {
                state.intValue = -1
            }
            1 -> {
                obj as IntSize
                state.intValue = obj.height
            }
            2 -> {
                obj as LayoutCoordinates
                // The width is recorded only while the state is still 0, so later layouts leave an
                // already captured nonzero width unchanged.
                if (state.intValue == 0) {
                    state.intValue = obj.size.width
                }
            }
            3 -> {
                obj as Int
                state.intValue = obj
            }
            else -> {
                val b = obj as Boolean
                state.intValue += if (b) 1 else -1
            }
        }
        return Unit
    }
}
