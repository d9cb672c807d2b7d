/*
 * Builds the body of a Jetpack Compose dialog that lets each listed player be checked or
 * unchecked. It draws a title from a string resource, then one row per entry in playerRows.rows,
 * then a primary OK button. Each row holds an avatar, the player's name and a checkbox whose
 * changes go to onToggle through ProfileStatsRowDialogToggle. The OK callback wraps onDismiss and
 * is kept in the composer between passes. Nothing here writes to playerRows, so checked states can
 * only change through whatever onToggle does upstream.
 */
package com.fenvilin.android.ui.dialogs.finalize

import androidx.compose.runtime.d_2
import apptheme.AppColors
import apptheme.TextStyles
import avatarmodel.AvatarImage
import buttonmodel.ButtonModel
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.buttons.Buttons
import com.fenvilin.android.ui.player.PlayerAvatars
import dialogstate.PlayerRows
import n0.g_2

internal class ProfileStatsRowDialogContent(changedFlags: Int, val playerRows: PlayerRows, val onDismiss: Function0<Unit>, val onToggle: Function2<Player, Boolean, Unit>) : Function2<g_2, Int, Unit> {

    override operator fun invoke(composer: g_2, changed: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3. For changed = 2 the result is 2, so a0()
        // replaces the body when H() also holds. For changed = 3 the result is 3, so the dialog is
        // always drawn.
        if ((changed and 0xb) == 2 && (composer as d_2).H()) {
            (composer as d_2).a0()
        } else {
            val title = g9.a_2.h1(R.string.scorecard_stats_toggle_scorecard_dialog_title, composer)
            val typographyLocal = androidx.compose.material.r0_2.b
            val composerImpl = composer as d_2
            // The title style and color are values that l() returns for the r0_2.b local and for
            // AppTheme.LocalColors.
            val titleStyle = TextStyles.title(composerImpl.l(typographyLocal) as h0.m0_2)
            composerImpl.h0(1576339633)
            val titleColors = composerImpl.l(AppTheme.LocalColors) as AppColors
            composerImpl.u(false)
            androidx.compose.material.q0_2.b(title, null, titleColors.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530)
            val modifier = y0.j_2.c
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.v_2.g(modifier, 12f), composer, 6)
            // This h0 is paired with the u(false) right after the loop, so every row group sits
            // between those two calls.
            composerImpl.h0(-2006152285)
            val state = this.playerRows
            // Rows are drawn in list order. An empty list leaves only the title, the 12f and 8f
            // spacers and the button.
            for (item in state.rows) {
                val rowModifier = androidx.compose.foundation.layout.v_2.e(modifier, 1.0f)
                val verticalAlignment = y0.a_2.l
                composerImpl.h0(693286680)
                val measurePolicy = androidx.compose.foundation.layout.u_2.a(androidx.compose.foundation.layout.c_2.a, verticalAlignment, composer)
                composerImpl.h0(-1323940314)
                val keyHash = eb.b_2.J(composer)
                val localMap = composerImpl.o()
                val nodeFactory = androidx.compose.ui.node.d_2.b
                val skippableContent = androidx.compose.ui.layout.d_2.n(rowModifier)
                // A row node is emitted only when composerImpl.a is an n0.c_2; otherwise
                // eb.b_2.Q() runs and a NullPointerException is thrown.
                if (composerImpl.a !is n0.c_2) {
                    eb.b_2.Q()
                    throw NullPointerException()
                }
                composerImpl.k0()
                // When M is true the node comes from n(nodeFactory); otherwise w0() is called. The
                // p() calls below run in both cases.
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.w0()
                }
                androidx.compose.runtime.f_2.p(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
                androidx.compose.runtime.f_2.p(composer, localMap, androidx.compose.ui.node.d_2.e)
                val setKeyHash = androidx.compose.ui.node.d_2.i
                // The key hash is written when M is true or when K() returns something other than
                // keyHash.
                if (composerImpl.M || composerImpl.K() != keyHash) {
                    f.f_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                }
                skippableContent.L(n0.d1_2(composer), composer, 0)
                composerImpl.h0(2058660585)
                val avatarPlayer = item.player
                val avatarName = avatarPlayer?.fullName
                PlayerAvatars.avatar(AvatarImage(avatarName), 30f, null, composer, 48, 4)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.v_2.s(modifier, 8f), composer, 6)
                // The name cell uses weight 1.0f. This guard throws IllegalArgumentException for
                // any weight of zero or less, so changing the constant to 0f would fail here.
                if (!(1.0f > 0.0)) {
                    val message = a2.d_2.i("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                val weightModifier = a2.d_2.e(1.0f, true, modifier)
                val isSelf = state.isSelf
                val player = item.player
                // isSelf is one flag for the whole dialog, so either every row shows displayName
                // or every row shows name.
                val name = if (isSelf) player.displayName else player.name
                val nameStyle = TextStyles.body(composerImpl.l(androidx.compose.material.r0_2.b) as h0.m0_2)
                composerImpl.h0(1576339633)
                val nameColors = composerImpl.l(AppTheme.LocalColors) as AppColors
                composerImpl.u(false)
                androidx.compose.material.q0_2.b(name, weightModifier, nameColors.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 65528)
                val checked = item.checked
                val checkboxColors = AppTheme.checkboxColors(composer)
                // Only checked rows get the checkmark icon; unchecked rows pass null.
                val checkmark = if (item.checked) ComposableSingletonsProfileStatsRowDialog.checkmarkIcon else null
                // A new ProfileStatsRowDialogToggle is built for each row on every pass, and it
                // captures that row's item so the callback reports the matching player.
                androidx.compose.material3.v2_2.a(checked, ProfileStatsRowDialogToggle(this.onToggle, item), null, checkmark, false, checkboxColors, null, composer, 0, 84)
                f.f_2.y(composerImpl, false, true, false, false)
            }
            composerImpl.u(false)
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.v_2.g(modifier, 8f), composer, 6)
            val buttons = Buttons
            val buttonModifier = androidx.compose.foundation.layout.v_2.e(modifier, 1.0f)
            val okButton = ButtonModel(g9.a_2.h1(R.string.button_ok, composer))
            composerImpl.h0(1157296644)
            val dismiss = this.onDismiss
            val dismissChanged = composerImpl.f(dismiss)
            var onClick = composerImpl.K()
            // The stored callback from K() is reused unless f(dismiss) returns true or K() gives
            // the n0.f_2.b marker. In either of those cases a fresh ProfileStatsRowDialogConfirm
            // is stored with u0.
            if (dismissChanged || onClick == n0.f_2.b) {
                onClick = ProfileStatsRowDialogConfirm(dismiss)
                composerImpl.u0(onClick)
            }
            composerImpl.u(false)
            @Suppress("UNCHECKED_CAST")
            buttons.primary(okButton, onClick as Function0<Unit>, buttonModifier, composer, 3456, 0)
        }
    }
}
