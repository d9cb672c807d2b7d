package app.ui.screens

import Si.k_2
import androidx.compose.ui.focus.d_2
import s0.g_2

/**
 * Kinds 0 and 2 and any unknown kind all call g_2.a; only kind 1 differs.
 */
class KeyboardActionHandler(
    val focusTarget: g_2,
    val kind: Int,
) : k_2 {

    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> g_2.a(focusTarget)
            // focusTarget must also be a d_2 here, or this cast throws.
            1 -> (focusTarget as d_2).g(6)
            2 -> g_2.a(focusTarget)
            else -> g_2.a(focusTarget)
        }
        return Unit
    }
}
