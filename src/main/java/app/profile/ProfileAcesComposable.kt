/*
 * Groups several composable content lambdas into one four-argument function object. Here kind
 * picks the branch, captured carries that branch's state or callback, and invoke receives the
 * scope, the changing value, the composer and the changed flags. Branches 0 and 1 emit a column
 * node inline and fill it with one row per ace or per team user. The other branches draw a
 * counter, a toggle icon, animated text, an onboarding step or an image fallback. Several branches
 * test the changed flags and call R() instead of drawing when composer.B() is true. Composer calls
 * inside a branch must keep their order and count.
 */
package app.profile

import W.C0_2
import androidx.compose.material3.L0_2
import androidx.compose.material3.U0_2
import b0.n0_2
import com.fenvilin.android.activities.scorecard_setup.ScorecardSetupLoadingContent
import com.fenvilin.android.networking.api.events.models.EventPlayer
import com.fenvilin.android.screens.onboarding.returning.ReturningOnboardingSteps
import com.fenvilin.android.ui.scorecard.creation.finalize.FinalizePlayerComposablesKt
import commonui.SharedComposables
import counters.AnimatedCountComposables
import counters.AnimatedCountState
import images.CardImageState
import images.HeaderImageState
import images.ImageComposables
import matchsummary.MatchSummaryCardState
import onboarding.WelcomeComposables
import returningonboarding.ReturningOnboardingState
import app.scorecard.ui3.UserListRowState
import theme.AppColors
import theme.TextStyles
import theme.ThemeLocals
import toggles.ToggleIconState

/**
 * Shared four-argument composable content; [kind] selects what is drawn with the [captured] value.
 */
class ProfileAcesComposable(
    val kind: Int,
    val captured: Any?,
) : (Any?, Any?, Any?, Any?) -> Any {
    /**
     * value, composerValue and changedValue are cast differently in each branch; scope is only
     * forwarded, in branch 4.
     */
    override fun invoke(scope: Any?, value: Any?, composerValue: Any?, changedValue: Any?): Any {
        when (kind) {
            0 -> {
                val aces = value as List<AceDataWrapper>
                val composer = composerValue as b0.h_2
                // captured must be the ace click handler, which is passed unchanged to every row.
                val onAceClick = captured as (Any?) -> Any?
                // Column layout node, emitted inline
                val measurePolicy = D.m_2.a(androidx.compose.foundation.layout.c_2.c, n0.c_2.n, composer, 0)
                val composerImpl = composer as androidx.compose.runtime.d_2
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val modifier = androidx.compose.ui.b_2.c(composer, n0.l_2.b)
                val nodeFactory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                // When composerImpl.O is true the node is built with l(nodeFactory); otherwise
                // m0() is called. After that, the measure policy, local map and modifier are
                // written through e_2.r in that order.
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
                val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
                // The composite key hash is written only when O is true or when L() differs from
                // the hash read at the start, so an unchanged hash is not rewritten.
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    p2.a_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, modifier)
                composerImpl.Y(66526571)
                // Each ace gets a c_2.i call before its row, so n aces produce n such calls,
                // including one above the first row. An empty list emits the column with no
                // children.
                for (ace in aces) {
                    androidx.compose.material3.c_2.i(null, 0.0f, 0L, composer, 0, 7)
                    Q6.a_2.H(ProfileAcesRowState(ace), onAceClick, null, composer, 0)
                }
                // p(false) pairs with Y(66526571), and p(true) pairs with c0() as the last call
                // for the node.
                composerImpl.p(false)
                composerImpl.p(true)
            }
            1 -> {
                val composer = composerValue as b0.h_2
                val changed = (changedValue as Number).toInt()
                // Skips drawing only when bit 0x80 is set, bit 0x01 is clear and composer.B() is
                // true; in that case only R() runs. For example, changed 128 masks to 128 and may
                // skip, while 129 masks to 129 and always draws.
                if ((changed and 0x81) == 128 && (composer as androidx.compose.runtime.d_2).B()) {
                    (composer as androidx.compose.runtime.d_2).R()
                } else {
                    // Content comes only from captured; value is ignored in this branch.
                    val rowState = captured as UserListRowState
                    // Column layout node, emitted inline
                    val measurePolicy = D.m_2.a(androidx.compose.foundation.layout.c_2.c, n0.c_2.n, composer, 0)
                    val composerImpl = composer as androidx.compose.runtime.d_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val modifier = androidx.compose.ui.b_2.c(composer, n0.l_2.b)
                    val nodeFactory = androidx.compose.ui.node.d_2.b
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
                    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                        p2.a_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, modifier)
                    composerImpl.Y(1003715025)
                    // Each user is cast to EventPlayer.TeamRegistrant.User, so any other entry
                    // type throws ClassCastException. Its list index is passed along with it.
                    rowState.users.forEachIndexed { index, user ->
                        FinalizePlayerComposablesKt.TeamPlayerRow(
                            user as EventPlayer.TeamRegistrant.User,
                            index,
                            null,
                            composer,
                            0,
                        )
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                }
            }
            2 -> {
                val targetValue = (value as Number).toInt()
                val composer = composerValue as b0.h_2
                val changed = (changedValue as Number).toInt()
                // Flags are shifted and masked before they are passed on: changed 48 shifts right
                // by 3 to 6, and 6 and 0xe is 6. The style comes from the captured state.
                AnimatedCountComposables.CountText(
                    targetValue,
                    (changed shr 3) and 0xe,
                    composer,
                    (captured as AnimatedCountState).style,
                )
            }
            3 -> {
                val isSelected = value as Boolean
                val composer = composerValue as b0.h_2
                val modifier = androidx.compose.foundation.layout.t_2.n(n0.l_2.b, 20)
                // isSelected picks one of two drawable ids, which are passed as they are to
                // jl.l_2.E.
                val painter = jl.l_2.E(
                    if (isSelected) 2131231186 else 2131231177,
                    composer,
                    0,
                )
                val tint: Long
                // Active toggles take the theme accent from LocalColors; inactive ones take the
                // tint that w.B_2.b computes from the same colors.
                if ((captured as ToggleIconState).isActive) {
                    val composerImpl = composer as androidx.compose.runtime.d_2
                    composerImpl.Y(244802982)
                    composerImpl.Y(1576339633)
                    val colors = composerImpl.k(ThemeLocals.LocalColors) as AppColors
                    composerImpl.p(false)
                    tint = colors.accent()
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as androidx.compose.runtime.d_2
                    composerImpl.Y(244904228)
                    composerImpl.Y(1576339633)
                    tint = w.B_2.b(composerImpl, false, composerImpl.k(ThemeLocals.LocalColors) as AppColors, false)
                }
                // Draws the painter with no description, the modifier from t_2.n with 20, and the
                // chosen tint.
                androidx.compose.material3.Q_2.b(painter, null, modifier, tint, composer, 432, 0)
            }
            // Builds a new ScorecardSetupLoadingContent from captured on each call and forwards
            // all four arguments unchanged.
            4 -> ScorecardSetupLoadingContent(captured)(scope, value, composerValue, changedValue)
            5 -> {
                val animatedText = value as String
                val composer = composerValue as b0.h_2
                val changed = (changedValue as Number).toInt()
                // The text color is field a of the u0.r_2 held in the captured n0_2's value, and
                // it is read again on every call.
                val color = ((captured as n0_2).value as u0.r_2).a
                val textStyleLocal = U0_2.a
                // The style is the U0_2.a local passed through TextStyles.applyDefaults. The
                // changed flags are reduced the same way as in branch 2, and 65530 is passed as it
                // is as the last int.
                L0_2.b(
                    animatedText,
                    null,
                    color,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TextStyles.applyDefaults(
                        (composer as androidx.compose.runtime.d_2).k(textStyleLocal) as C0_2,
                    ),
                    composer,
                    (changed shr 3) and 0xe,
                    0,
                    65530,
                )
            }
            6 -> {
                val targetStep = value as ReturningOnboardingSteps
                val composer = composerValue as b0.h_2
                val ordinal = targetStep.ordinal
                // Ordinal 0 draws the welcome step, and ordinal 1 draws the sign-in step with the
                // captured signInState. Any later step throws the value returned by c.a_2.x.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw c.a_2.x(-187085671, composer as androidx.compose.runtime.d_2, false)
                    }
                    val composerImpl = composer as androidx.compose.runtime.d_2
                    composerImpl.Y(-187080907)
                    SharedComposables.SignInStep(
                        (captured as ReturningOnboardingState).signInState,
                        null,
                        composerImpl,
                        0,
                    )
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as androidx.compose.runtime.d_2
                    composerImpl.Y(-187083471)
                    WelcomeComposables.WelcomeStep(null, composerImpl, 0)
                    composerImpl.p(false)
                }
            }
            7 -> {
                val composer = composerValue as b0.h_2
                val changed = (changedValue as Number).toInt()
                // Same skip test as branch 1: R() runs instead of drawing when the flags and B()
                // allow it.
                if ((changed and 0x81) == 128 && (composer as androidx.compose.runtime.d_2).B()) {
                    (composer as androidx.compose.runtime.d_2).R()
                } else {
                    val fullSheet = captured as MatchSummaryCardState.FullSheet
                    // The image source and the fallback both come from the captured full sheet.
                    SharedComposables.ImageErrorFallback(fullSheet.image.source, fullSheet.fallback, composer, 0)
                }
            }
            8 -> {
                val composer = composerValue as b0.h_2
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x81) == 128 && (composer as androidx.compose.runtime.d_2).B()) {
                    (composer as androidx.compose.runtime.d_2).R()
                } else {
                    ImageComposables.ImageFallback((captured as CardImageState).fallback, composer, 0)
                }
            }
            else -> {
                // Any kind other than 0 to 8 lands here, and captured must be a HeaderImageState.
                val composer = composerValue as b0.h_2
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x81) == 128 && (composer as androidx.compose.runtime.d_2).B()) {
                    (composer as androidx.compose.runtime.d_2).R()
                } else {
                    ImageComposables.ImageFallback((captured as HeaderImageState).fallback, composer, 0)
                }
            }
        }
        // Every branch returns Unit, because the drawing happens through the composer as a side
        // effect.
        return Unit
    }
}
