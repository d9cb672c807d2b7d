/*
 * Draws one lazy-list item of the profile edit screen from a ProfileEditUpgradeState and a click
 * callback. invoke emits a column layout node. Inside it is a box node holding the player avatar
 * and a clickable image, and below the box an optional status badge. Each node is set up the same
 * way: open groups, create or reuse the node, then write the measure policy, composition locals
 * and key hash. The click lambda is remembered, so the same action object lasts across
 * recompositions until onClick changes.
 */
package com.fenvilin.android.screens.account.edit

import androidx.compose.foundation.layout.q_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.B0_2
import androidx.compose.material3.t0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.fenvilin.android.theme.AppThemeLocals
import com.fenvilin.android.ui.player.PlayerAvatarKt
import P.I0_2
import l0.E_2
import profileedit.ProfileEditUpgradeState
import styles.AppColors
import styles.AppTextStyles

// Header item: a column holding the avatar box with a clickable image, followed by the pro status badge.
internal class LoggedIn6Item1(
    private val state: ProfileEditUpgradeState,
    private val onClick: () -> Unit,
    changed: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The lazy list calls this with the item scope, the composer and the item's change flags; the
     * scope is not read.
     */
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        itemChanged: Int
    ) {
        // Skips the whole body when the composer is skipping and the masked flags equal 0x10. For
        // example, itemChanged 0x12 masks to 0x10 and can skip, while 0x11 masks to 0x11 and
        // always runs.
        if (itemChanged and 0x51 == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val columnModifier = u_2.c(modifier, 1.0f)
            val horizontalAlignment = f0.b_2.o
            val verticalArrangement = androidx.compose.foundation.layout.c_2.g(-8)
            // Column layout node
            composer.startReplaceableGroup(-483455358)
            // The column measure policy comes from A.l_2.a, using the arrangement and alignment
            // chosen above.
            val columnPolicy = A.l_2.a(verticalArrangement, horizontalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            // The key hash and locals map are read before the node starts, so they belong to this
            // position in the composition.
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val nodeConstructor = androidx.compose.ui.node.d_2.b
            val columnContent = androidx.compose.ui.layout.d_2.h(columnModifier)
            // Both nodes need an applier of type T.c_2; otherwise T.j_2.C() is called and a
            // NullPointerException stops composition. hasApplier is computed once and reused for
            // the box.
            val hasApplier = composer.applier is T.c_2<*>
            if (!hasApplier) {
                T.j_2.C()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On the first composition a new node is built with nodeConstructor; on later passes
            // the existing node is reused.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d_2.f
            // The measure policy and locals are written through e_2.m, using the node setters read
            // from d_2.
            androidx.compose.runtime.e_2.m(setMeasurePolicy, composer, columnPolicy)
            val setLocals = androidx.compose.ui.node.d_2.e
            androidx.compose.runtime.e_2.m(setLocals, composer, columnLocals)
            val setKeyHash = androidx.compose.ui.node.d_2.g
            // The key hash is written only when inserting or when the remembered value differs
            // from the current hash, so an unchanged recomposition skips the write.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                Y0.a_2.w(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            // Y0.a_2.x receives the column's content modifier and group key 2058660585 before the
            // children are emitted.
            Y0.a_2.x(0, columnContent, T.X_2(composer), composer, 2058660585)
            // Box layout node holding the avatar and the clickable image
            val boxAlignment = f0.b_2.d
            composer.startReplaceableGroup(733328855)
            // The box policy is built from alignment f0.b_2.d, with false as the second argument.
            val boxPolicy = androidx.compose.foundation.layout.f_2.c(boxAlignment, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxContent = androidx.compose.ui.layout.d_2.h(modifier)
            if (!hasApplier) {
                T.j_2.C()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.e_2.m(setMeasurePolicy, composer, boxPolicy)
            androidx.compose.runtime.e_2.m(setLocals, composer, boxLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                Y0.a_2.w(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            Y0.a_2.x(0, boxContent, T.X_2(composer), composer, 2058660585)
            val state = this.state
            // The avatar is given state.player and the number 124.
            PlayerAvatarKt.PlayerAvatar(state.player, 124, null, composer, 48)
            val iconModifier = T5.b_2.S(u_2.m(modifier, 35), H.e_2.a)
            // Remember block keyed on onClick. composer.changed reports whether the callback
            // differs from the last pass, and Composer.Empty marks the first pass. In either case
            // a new LoggedIn6ButtonAction is stored, so a stable onClick keeps the same action
            // object.
            composer.startReplaceableGroup(1157296644)
            val onClick = this.onClick
            val changedClick = composer.changed(onClick)
            var clickAction = composer.rememberedValue()
            if (changedClick || clickAction == Composer.Empty) {
                clickAction = LoggedIn6ButtonAction(onClick)
                composer.updateRememberedValue(clickAction)
            }
            composer.endReplaceableGroup()
            // The remembered action is attached to iconModifier, built from u_2.m with 35 and
            // H.e_2.a. The image painter comes from a drawable resource id through Td.a_2.R.
            val clickableModifier = androidx.compose.foundation.e_2.i(7, clickAction as () -> Unit, iconModifier, false)
            androidx.compose.foundation.e_2.b(
                Td.a_2.R(2131165426, composer), null, clickableModifier, null, null, 0.0f, null, composer, 56, 120
            )
            // Closes the box's groups and node before the badge is emitted, so the badge sits in
            // the column below the box rather than inside it.
            Y0.a_2.y(composer, false, true, false, false)
            // Pro status badge
            composer.startReplaceableGroup(-1210165612)
            val none = ProfileEditScreenState.LoggedIn.Companion.ProStatus.NONE
            val status = state.proStatus
            // A status of NONE draws no badge at all.
            if (status != none) {
                val badgeColor: Long
                // EXPIRED opens two groups and hands the composer and theme colours to A.j_2.c for
                // the badge colour. Any other status reads proBadgeBackground from the same
                // AppColors local and closes its groups itself.
                if (status == ProfileEditScreenState.LoggedIn.Companion.ProStatus.EXPIRED) {
                    composer.startReplaceableGroup(581974795)
                    composer.startReplaceableGroup(1576339633)
                    badgeColor = A.j_2.c(
                        composer, false, composer.consume(AppThemeLocals.LocalAppColors) as AppColors, false
                    )
                } else {
                    composer.startReplaceableGroup(581974832)
                    composer.startReplaceableGroup(1576339633)
                    val colors = composer.consume(AppThemeLocals.LocalAppColors) as AppColors
                    composer.endReplaceableGroup()
                    badgeColor = colors.proBadgeBackground
                    composer.endReplaceableGroup()
                }
                // The background comes from e_2.e with the badge colour and E_2.a, then q_2.g
                // applies 16 and 5.
                val badgeModifier = q_2.g(androidx.compose.foundation.e_2.e(modifier, badgeColor, E_2.a), 16, 5)
                val ordinal = status.ordinal
                val badgeText: String
                // The text is chosen by ordinal: 1 uses 2131822626, 0 and 3 both use 2131822623,
                // and any other ordinal, such as 2 or 4, uses 2131822624. Each call passes its own
                // group key.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        badgeText = t0.a_2.h(composer, 581975150, 2131822626, composer, false)
                    } else if (ordinal != 3) {
                        badgeText = t0.a_2.h(composer, 581975232, 2131822624, composer, false)
                    } else {
                        badgeText = t0.a_2.h(composer, 581975063, 2131822623, composer, false)
                    }
                } else {
                    badgeText = t0.a_2.h(composer, 581975063, 2131822623, composer, false)
                }
                composer.startReplaceableGroup(1576339633)
                val colors = composer.consume(AppThemeLocals.LocalAppColors) as AppColors
                composer.endReplaceableGroup()
                // The text colour is proBadgeText, and the style is AppTextStyles.proBadge applied
                // to the typography read from B0_2.a.
                t0_2.b(
                    badgeText, badgeModifier, colors.proBadgeText, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, AppTextStyles.proBadge(composer.consume(B0_2.a) as I0_2), composer, 0, 0, 65528
                )
            }
            // Closes the column node and its groups once both the box and the optional badge are
            // emitted.
            Y0.a_2.y(composer, false, false, true, false)
            composer.endReplaceableGroup()
        }
    }
}
