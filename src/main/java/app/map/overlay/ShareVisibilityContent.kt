/*
 * Runs one of two composable bodies chosen by variant. Variant 0 calls h0_2.a with a modifier
 * chain that starts from the theme background color and BackgroundShape. Any other value calls
 * ItemSeparator.draw. Both bodies use the single spacerHeight value, and neither reads the scope
 * argument.
 */
package app.map.overlay

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.h0_2
import app.theme2.LocalThemeColors
import app.theme2.ThemeColors
import separators.ItemSeparator
import shapes.BackgroundShape

// One class serves two composable lambdas; variant selects which one runs.
class ShareVisibilityContent(
    val spacerHeight: Float,
    val variant: Int
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (variant) {
            // Unlike the other branch, this one has no changed-flag check, so it runs its body on
            // every invocation.
            0 -> {
                val composerArg = composer as b0.h_2
                val composerImpl = composerArg as androidx.compose.runtime.d_2
                composerImpl.Y(1576339633)
                val colors = composerImpl.k(LocalThemeColors) as ThemeColors
                composerImpl.p(false)
                val backgroundColor = colors.backgroundColor()
                val shape = BackgroundShape.shape
                // spacerHeight fills both the third and fourth float arguments of t_2.q, so those
                // two values always match.
                h0_2.a(
                    t_2.q(
                        t_2.v(
                            androidx.compose.foundation.d_2.e(n0.l_2.b, backgroundColor, shape),
                            null,
                            3
                        ),
                        0.0f,
                        0.0f,
                        spacerHeight,
                        spacerHeight,
                        3
                    ),
                    0L,
                    0.0f,
                    0L,
                    0,
                    0,
                    composerArg,
                    30
                )
            }
            else -> {
                val composerArg = composer as b0.h_2
                val changedFlags = (changed as Number).toInt()
                // The same masked test as elsewhere: 16 skips the body only if B() is true, while
                // 0 or 17 always runs it.
                if ((changedFlags and 0x11) == 16 && (composerArg as androidx.compose.runtime.d_2).B()) {
                    (composerArg as androidx.compose.runtime.d_2).R()
                } else {
                    // The separator receives spacerHeight as the first float of a_2.s and a fixed
                    // 24f through a_2.u.
                    ItemSeparator.draw(
                        a_2.u(a_2.s(n0.l_2.b, spacerHeight, 0.0f, 2), 0.0f, 24f, 0.0f, 0.0f, 13),
                        composerArg,
                        6
                    )
                }
            }
        }
        return Unit
    }
}
