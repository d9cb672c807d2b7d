/*
 * Builds the unfollow sheet's lazy list. invoke adds seven entries to the c_2 scope in a fixed
 * order: avatar, small spacer, title, message, medium spacer, action and large spacer. The avatar,
 * title and message items read only the shared UnfollowSheetState. The action item also carries
 * four content lambdas and the outer flags, which it shifts into the flags of Requested, Blocked
 * or Following. Each item lambda tests its own flags against 0x51 before doing any work.
 */
package com.fenvilin.android.ui.sheets.community.profile

import U.B0_2
import androidx.compose.foundation.lazy.c_2
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.d_2
import com.fenvilin.android.theme.LocalAppColors
import com.fenvilin.android.ui.player.PlayerAvatar
import community.UnfollowSheetState
import ie.q
import kotlin.jvm.internal.Lambda
import style.AppColors
import style.titleTextStyle
import we.a_2
import we.e_2
import we.f_2

// Fills the lazy list of the unfollow bottom sheet.
internal class UnfollowSheetContent(
    val state: UnfollowSheetState,
    val firstContent: a_2,
    val changed: Int,
    val secondContent: a_2,
    val thirdContent: a_2,
    val fourthContent: a_2
) : Lambda<Any?>(2), e_2 {

    /**
     * itArg is never read; every entry is added with null and 3 as the other arguments of c_2.n.
     */
    override fun invoke(scopeArg: Any?, itArg: Any?): Any? {
        val scope = scopeArg as c_2
        // Each item built here is wrapped with true and its own fixed key; the spacers instead
        // reuse stored entries from UnfollowSheetSingletons.
        c_2.n(scope, null, androidx.compose.runtime.internal.a_2(true, -901467715, UnfollowSheetAvatarItem(state)), 3)
        c_2.n(scope, null, UnfollowSheetSingletons.smallSpacer, 3)
        c_2.n(scope, null, androidx.compose.runtime.internal.a_2(true, -82927883, UnfollowSheetTitleItem(state)), 3)
        c_2.n(scope, null, androidx.compose.runtime.internal.a_2(true, 2018900662, UnfollowSheetMessageItem(state)), 3)
        c_2.n(scope, null, UnfollowSheetSingletons.mediumSpacer, 3)
        // The action item gets the outer changed flags, not its item flags, so that it can derive
        // its children's flags.
        val actionItem = UnfollowSheetActionItem(state, firstContent, changed, secondContent, thirdContent, fourthContent)
        c_2.n(scope, null, androidx.compose.runtime.internal.a_2(true, 1927590456, actionItem), 3)
        c_2.n(scope, null, UnfollowSheetSingletons.largeSpacer, 3)
        return q.a
    }
}

internal class UnfollowSheetAvatarItem(
    val state: UnfollowSheetState
) : Lambda<Any?>(3), f_2 {

    override fun d(itemScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as d_2
        val changed = (changedArg as Number).toInt()
        // Skip when nothing has changed
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            PlayerAvatar(state.player, 40, null, composer, 48, 4)
        }
        return q.a
    }
}

internal class UnfollowSheetTitleItem(
    val state: UnfollowSheetState
) : Lambda<Any?>(3), f_2 {

    override fun d(itemScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as d_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            // The title uses titleTextStyle over the value read from J0_2.a and textPrimary; the
            // message item instead uses that value's k field and textSecondary.
            val title = state.title
            val textStyle = titleTextStyle(composer.k(J0_2.a) as B0_2)
            composer.Y(1576339633)
            val colors = composer.k(LocalAppColors) as AppColors
            composer.q(false)
            A0_2.b(title, null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530)
        }
        return q.a
    }
}

internal class UnfollowSheetMessageItem(
    val state: UnfollowSheetState
) : Lambda<Any?>(3), f_2 {

    override fun d(itemScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as d_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            val message = state.message
            val textStyle = (composer.k(J0_2.a) as B0_2).k
            composer.Y(1576339633)
            val colors = composer.k(LocalAppColors) as AppColors
            composer.q(false)
            A0_2.b(message, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530)
        }
        return q.a
    }
}

// Shows the action matching the current relationship.
internal class UnfollowSheetActionItem(
    val state: UnfollowSheetState,
    val firstContent: a_2,
    val changed: Int,
    val secondContent: a_2,
    val thirdContent: a_2,
    val fourthContent: a_2
) : Lambda<Any?>(3), f_2 {

    override fun d(itemScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as d_2
        val itemChanged = (changedArg as Number).toInt()
        if ((itemChanged and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            // From here the captured outer flags are used; itemChanged only decides whether to
            // skip.
            val changed = this.changed
            // Branches on declaration position, so reordering the relationship enum changes which
            // action is shown; any ordinal above 2 draws nothing but still makes the Y and
            // q(false) calls with its own key.
            when (state.relationship.ordinal) {
                0 -> {
                    composer.Y(-288654404)
                    // Bits 10 to 12 of changed move to bits 1 to 3, so changed 0x400 gives 2.
                    Requested((changed shr 9) and 0xe, composer, null, firstContent)
                    composer.q(false)
                }
                1 -> {
                    composer.Y(-288654005)
                    // Bits 16 to 18 move to bits 1 to 3, so changed 0x20000 gives 0x4.
                    Blocked((changed shr 15) and 0xe, composer, null, fourthContent)
                    composer.q(false)
                }
                2 -> {
                    composer.Y(-288654219)
                    // Bits 7 to 9 become bits 1 to 3 and bits 13 to 15 become bits 4 to 6, so
                    // changed 0x2080 gives 0x2 or 0x10, which is 0x12.
                    Following(secondContent, thirdContent, null, composer, ((changed shr 6) and 0xe) or ((changed shr 9) and 0x70))
                    composer.q(false)
                }
                else -> {
                    composer.Y(-288653947)
                    composer.q(false)
                }
            }
        }
        return q.a
    }
}
