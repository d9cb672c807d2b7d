/*
 * Composes course detail rows into a flow-row scope. First comes an icon beside optional details
 * text, then a location row when the location is non-empty, then a players row with a fixed teams
 * label when players is non-null. Each row is built with the same node sequence: the measure
 * policy, local map and modifier are captured, the node is created or reused, and then the setters
 * are applied in order. All rows share one arrangement, vertical alignment and base modifier, and
 * every text colour comes from LocalAppColors.
 */
package com.fenvilin.android.ui.home.communityScorecard

import C.A_2
import C.N_2
import U.B0_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.A0_2
import androidx.compose.material3.H_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.d_2
import androidx.datastore.preferences.protobuf.D_2
import colors.AppColors
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import com.fenvilin.android.ui.player.PlayersContent
import com.fenvilin.android.utils.ext.isNotNullOrEmpty
import kotlin.jvm.internal.Lambda
import l0.k_2
import scorecard.CourseItem

/**
 * Holds only the course; every size, spacing and alignment is fixed inside invoke.
 */
internal class LayoutLocationDetailsContentLambda(
    val course: CourseItem,
) : Lambda<Unit>(3), (A_2, d_2, Int) -> Unit {

    /**
     * Only the 0x01, 0x10 and 0x40 bits of changed are tested. For example, changed 16 masks to 16
     * and may skip all output, while 17 masks to 17 and always builds the rows.
     */
    override fun invoke(flowRowScope: A_2, composer: d_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            // These three values are reused for the location and players rows as well, so changing
            // them affects every row.
            val verticalAlignment = l0.b_2.l
            val modifier = k_2.a
            val arrangement = c_2.a
            // Row holding the difficulty icon and details text
            val rowMeasurePolicy = N_2.b(arrangement, verticalAlignment, composer, 48)
            // Key hash, local map and modifier are captured before b0 is called, and the later
            // rows repeat this same order.
            val keyHash = composer.P
            val localMap = composer.m()
            val rowModifier = androidx.compose.ui.b_2.c(composer, modifier)
            val constructor = androidx.compose.ui.node.d_2.b
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.k0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d_2.f
            androidx.compose.runtime.e_2.m(composer, rowMeasurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.d_2.e
            androidx.compose.runtime.e_2.m(composer, localMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.d_2.g
            // The key hash setter runs only when composer.O is true or M() differs from the
            // captured hash, whereas the other three setters always run through e_2.m.
            if (composer.O || composer.M() != keyHash) {
                D_2.v(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.d_2.d
            androidx.compose.runtime.e_2.m(composer, rowModifier, setModifier)
            val difficulty = course.difficulty
            composer.Y(-770685386)
            // difficultyIcon is Unit after a difficulty icon is drawn at 10f and null otherwise,
            // so exactly one of it and the 12f basket icon appears.
            val difficultyIcon = if (difficulty == null) {
                null
            } else {
                val iconModifier = u_2.n(modifier, 10f)
                H_2.a(D3.a_2.B(difficulty.getIconRes(), 0, composer), null, iconModifier, difficulty.getContentColor(composer), composer, 440, 0)
                Unit
            }
            composer.q(false)
            composer.Y(-770685410)
            // Basket icon when there is no difficulty
            if (difficultyIcon == null) {
                val basketModifier = u_2.n(modifier, 12f)
                val basketPainter = D3.a_2.B(R.drawable.ic_basket, 0, composer)
                composer.Y(1576339633)
                val colors = composer.k(LocalAppColors) as AppColors
                composer.q(false)
                H_2.a(basketPainter, null, basketModifier, colors.color(), composer, 440, 0)
            }
            composer.q(false)
            composer.Y(-770684811)
            val details = course.details
            // Without details, no 4f spacer and no text are emitted, which leaves the icon alone
            // in the first row.
            if (details != null) {
                D3.a_2.e(composer, u_2.r(modifier, 4f))
                val textStyle = (composer.k(J0_2.a) as B0_2).k
                composer.Y(1576339633)
                val colors = composer.k(LocalAppColors) as AppColors
                composer.q(false)
                A0_2.b(details, null, colors.color(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0,
                        65530)
            }
            composer.q(false)
            // spacing serves as both the gap between rows and the pin icon size, so editing it
            // changes both.
            val spacing = 12f
            // This 12f spacer is emitted even when neither the location row nor the players row
            // follows.
            D3.a_2.e(composer, u_2.r(modifier, spacing))
            composer.q(true)
            composer.Y(-117211989)
            // Location row
            if (isNotNullOrEmpty(course.location)) {
                // Uses the same arrangement, alignment and constructor as the first row, so the
                // location row is laid out the same way.
                val locationMeasurePolicy = N_2.b(arrangement, verticalAlignment, composer, 48)
                val locationKeyHash = composer.P
                val locationLocalMap = composer.m()
                val locationModifier = androidx.compose.ui.b_2.c(composer, modifier)
                composer.b0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.k0()
                }
                androidx.compose.runtime.e_2.m(composer, locationMeasurePolicy, setMeasurePolicy)
                androidx.compose.runtime.e_2.m(composer, locationLocalMap, setLocalMap)
                if (composer.O || composer.M() != locationKeyHash) {
                    D_2.v(locationKeyHash, composer, locationKeyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.m(composer, locationModifier, setModifier)
                val pinModifier = u_2.n(modifier, spacing)
                val pinPainter = D3.a_2.B(R.drawable.ic_location_pin, 0, composer)
                composer.Y(1576339633)
                val localColors = LocalAppColors
                val pinColors = composer.k(localColors) as AppColors
                composer.q(false)
                H_2.a(pinPainter, null, pinModifier, pinColors.color(), composer, 440, 0)
                D3.a_2.e(composer, u_2.r(modifier, 4f))
                val textStyle = (composer.k(J0_2.a) as B0_2).k
                composer.Y(1576339633)
                val textColors = composer.k(localColors) as AppColors
                composer.q(false)
                val textColor = textColors.color()
                // Read again after the isNotNullOrEmpty check and passed straight to the text
                // call.
                val location = course.location
                A0_2.b(location, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0,
                        65530)
                composer.q(true)
            }
            composer.q(false)
            // players is tested only against null, not with isNotNullOrEmpty as the location is.
            val players = course.players
            // Team play row
            if (players != null) {
                // The players row adds its own 12f spacer on top of the fixed one after the first
                // row.
                D3.a_2.e(composer, u_2.r(modifier, spacing))
                val playersMeasurePolicy = N_2.b(arrangement, verticalAlignment, composer, 48)
                val playersKeyHash = composer.P
                val playersLocalMap = composer.m()
                val playersModifier = androidx.compose.ui.b_2.c(composer, modifier)
                composer.b0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.k0()
                }
                androidx.compose.runtime.e_2.m(composer, playersMeasurePolicy, setMeasurePolicy)
                androidx.compose.runtime.e_2.m(composer, playersLocalMap, setLocalMap)
                if (composer.O || composer.M() != playersKeyHash) {
                    D_2.v(playersKeyHash, composer, playersKeyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.m(composer, playersModifier, setModifier)
                PlayersContent(players, 14f, null, composer, 48, 4)
                D3.a_2.e(composer, u_2.r(modifier, 4f))
                // The label comes from one fixed string resource and does not vary with the
                // players value.
                val teamsText = Yf.c_2.I(R.string.play_format_teams, composer)
                val textStyle = (composer.k(J0_2.a) as B0_2).k
                composer.Y(1576339633)
                val colors = composer.k(LocalAppColors) as AppColors
                composer.q(false)
                A0_2.b(teamsText, null, colors.color(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0,
                        65530)
                composer.q(true)
            }
        }
    }
}
