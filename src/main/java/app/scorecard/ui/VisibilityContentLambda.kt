/*
 * Draws the content of an animated section from the value in a shared holder and does nothing when
 * that value is null. Kind 0 renders a scoring-type section with both callbacks. Any other kind
 * renders a store info card whose visibility handler and click action are remembered and rebuilt
 * only when their inputs change.
 */
package app.scorecard.ui

import actions.ItemClickAction
import animation.BadgeActions
import app.course.state.StoreInfoCardState
import app.scorecard.details.ScoringSections
import app.scorecard.details.ScoringTypeSectionState
import com.fenvilin.android.utils.ext.BottomSheetComposedModifier
import handlers.VisibilityChangeHandler
import holder.ValueHolder
import modifiers.ModifierHelpers
import runtime.Composer
import runtime.ComposerEmpty
import uibasics.ModifierRoot

/**
 * state is only read here; leadingContent and trailingContent play different roles per kind:
 * section callbacks for kind 0, and visibility and click callbacks otherwise.
 */
class VisibilityContentLambda(
    @JvmField val state: ValueHolder,
    @JvmField val leadingContent: (Any?) -> Any?,
    @JvmField val trailingContent: (Any?) -> Any?,
    @JvmField val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as BadgeActions
                val InteractionSource = p2 as Composer
                (p3 as Number).toInt()
                // A null holder value skips the group entirely, so nothing is drawn.
                state.value?.let { section ->
                    val state2 = section as ScoringTypeSectionState
                    val composerImpl3 = InteractionSource as androidx.compose.runtime.d_2
                    composerImpl3.Y(-547419246)
                    ScoringSections.ScoringTypeSection(state2, leadingContent, trailingContent, 12f, null, composerImpl3, 3072, 16)
                    composerImpl3.p(false)
                }
                return Unit
            }
            else -> {
                val scope = p1 as BadgeActions
                val InteractionSource = p2 as Composer
                (p3 as Number).toInt()
                state.value?.let { item ->
                    val cardState = item as StoreInfoCardState
                    val composerImpl3 = InteractionSource as androidx.compose.runtime.d_2
                    composerImpl3.Y(-1465690718)
                    val paddedModifier = androidx.compose.foundation.layout.a_2.q(ModifierRoot.EMPTY, 12f)
                    composerImpl3.Y(-1294201397)
                    val onVisibilityChanged = leadingContent
                    // g reports whether the callback changed since the last composition; the
                    // handler is rebuilt only then or on first composition, and j0 stores it in
                    // the slot that L() reads.
                    val handlerChanged = composerImpl3.g(onVisibilityChanged)
                    var rememberedHandler = composerImpl3.L()
                    val empty = ComposerEmpty.VALUE
                    if (handlerChanged || rememberedHandler === empty) {
                        rememberedHandler = VisibilityChangeHandler(onVisibilityChanged, 0)
                        composerImpl3.j0(rememberedHandler)
                    }
                    val handler = rememberedHandler as (Any?) -> Any?
                    composerImpl3.p(false)
                    val visibilityModifier = BottomSheetComposedModifier(true, 0.0f, handler)
                    val cardModifier = ModifierHelpers.paddedInGroup(
                        8f,
                        androidx.compose.ui.b_2.a(paddedModifier, visibilityModifier),
                        composerImpl3,
                        -1294191008
                    )
                    val onClick = trailingContent
                    // Non-short-circuit so both arguments are recorded as changed
                    val clickChanged = composerImpl3.g(onClick) or composerImpl3.g(cardState)
                    var rememberedClick = composerImpl3.L()
                    if (clickChanged || rememberedClick === empty) {
                        rememberedClick = ItemClickAction(1, onClick, cardState)
                        composerImpl3.j0(rememberedClick)
                    }
                    val clickAction = rememberedClick as () -> Any?
                    composerImpl3.p(false)
                    // The card is drawn with the padded, visibility-tracking modifier combined
                    // with the remembered click action.
                    com.google.android.gms.internal.play_billing.l_2.o(
                        cardState,
                        androidx.compose.foundation.d_2.k(cardModifier, false, null, clickAction, 7),
                        composerImpl3,
                        0
                    )
                    // Closes the group opened for the card branch.
                    composerImpl3.p(false)
                }
                return Unit
            }
        }
    }
}
