/*
 * Builds the fixed header of the report reasons list. It passes the header string resource, the
 * theme text color and the typography body style to L0_2.b, then adds a 4f EmptyBox. The singleton
 * holds no state and ignores its itemScope argument, so every call that is not skipped builds the
 * same content.
 */
package app.events.report

import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.L0_2
import androidx.compose.material3.U0_2
import app.theme2.LocalThemeColors
import app.theme2.ThemeColors
import com.fenvilin.android.resources.R
import modifiers.ResultFactory
import typography.ThemeTypography
import app.resources.ComposeUiHelpers

object ReportEventHeaderItem : (Any?, Any?, Any?) -> Any? {

    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        val composerArg = composer as b0.h_2
        val changedFlags = (changed as Number).toInt()
        // With changed = 16 the masked value is 16, so the body is skipped only if B() also
        // returns true; changed = 17 masks to 17 and always takes the else branch.
        if ((changedFlags and 0x11) == 16 && (composerArg as androidx.compose.runtime.d_2).B()) {
            (composerArg as androidx.compose.runtime.d_2).R()
        } else {
            val topSpacing = 16f
            // The 16f and 1.0f values reach ResultFactory.create along with the base n0.l_2.b
            // chain, and the result becomes the text's modifier.
            val modifier = ResultFactory.create(n0.l_2.b, topSpacing, composerArg, n0.l_2.b, 1.0f)
            val text = ComposeUiHelpers.getStringRes(
                composerArg,
                R.string.report_event_reasons_header_text
            )
            val composerImpl = composerArg as androidx.compose.runtime.d_2
            val style = (composerImpl.k(U0_2.a) as ThemeTypography).bodyStyle
            composerImpl.Y(1576339633)
            // The theme colors are read between the Y and p(false) calls.
            val colors = composerImpl.k(LocalThemeColors) as ThemeColors
            composerImpl.p(false)
            L0_2.b(
                text, modifier, colors.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, style, composerArg, 48, 0, 65528
            )
            // A 4f EmptyBox always follows the header text.
            ComposeUiHelpers.EmptyBox(
                composerArg,
                t_2.e(n0.l_2.b, 4f)
            )
        }
        return Unit
    }
}
