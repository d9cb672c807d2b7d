/*
 * Three-argument composable lambda that shows the cardmates-hidden string as full-width, padded
 * text. The text uses the theme's hint color and the style built from composer.k(J0_2.a), behind
 * the same 0x51 skip test as the other column lambda.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

import androidx.compose.foundation.layout.q
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.d_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import common.UnitValue
import functions.ThreeArgFunction
import kotlin.jvm.internal.Lambda
import strings.StringResources
import styles.TextStyles
import text.TextAlignment
import ui.EmptyModifier

internal class SelectPlayersScreenLambda2 : Lambda<Any>(3), ThreeArgFunction {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        val composer = o1 as d_2
        val i10 = (o2 as Number).toInt()
        if ((i10 and 0x51) != 16 || !composer.D()) {
            val fillWidth = u_2.c(EmptyModifier.INSTANCE, 1.0f)
            val horizontalPadding = 12f
            // The padding arguments are 12, 16, 12 and 8. The two 12 values fill the slots the
            // horizontalPadding name points to, while 16 and 8 differ.
            val paddedModifier = q.j(fillWidth, horizontalPadding, 16f, horizontalPadding, 8f)
            val text = StringResources.stringResource(R.string.cardmates_hidden, composer)
            val textStyle = TextStyles.textStyle(composer.k(J0_2.a))
            composer.Y(1576339633)
            val colors = composer.k(ThemeLocals.LocalAppColors)
            composer.q(false)
            // The colors come from the keyed group closed just above, and the text, modifier and
            // style are all resolved before this single call.
            A0_2.b(text, paddedModifier, colors.hintTextColor(), 0L, null, null, null, 0L, null, TextAlignment(1), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65016)
            return UnitValue.INSTANCE
        }
        composer.Q()
        return UnitValue.INSTANCE
    }

    companion object {
        @JvmField
        val INSTANCE = SelectPlayersScreenLambda2()
    }
}
