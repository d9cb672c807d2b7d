/*
 * Builds the finalize-scorecard body as one column: an always-drawn top action row, then section
 * rows separated by dividers, ending in three optional action sections. Several sections appear
 * and disappear with an animation. For each of these, a remembered holder keeps the last non-null
 * section state, and the visible flag is simply whether the current state is non-null, so the
 * content lambda draws from the holder rather than from uiState. The date, time and extra-action
 * rows are shown only when their state is non-null and are not animated.
 */
package app.scorecard.ui

import animation.BadgeActions
import columnlayout.ColumnPolicies
import com.fenvilin.android.ui.scorecard.creation.finalize.RoundRowsKt
import composablelambda.LambdaFactory
import holder.ValueHolder
import holderfactory.ValueHolders
import nodesetup.NodeKeys
import rows.ActionRows
import runtime.Composer
import runtime.ComposerEmpty
import runtime.FloatStateHandle
import sectioncontent.OptionalActionContentLambda
import theme.ThemeAccess
import transitions.TransitionHelpers
import uibasics.Alignments
import uibasics.ModifierRoot

/**
 * Three-argument lambda that draws the screen: the first argument is cast to BadgeActions, the
 * second to Composer, and the third must be a Number. Each callback is handed to exactly one row,
 * and theme is passed only to the starting-scores content.
 */
class FinalizeScreenContent(
    @JvmField val uiState: FinalizeScorecardScreenState,
    @JvmField val onCancel: (Any?) -> Any?,
    @JvmField val onSave: () -> Any?,
    @JvmField val onPlayerClick: (Any?) -> Any?,
    @JvmField val onPlayerTap: (Any?) -> Any?,
    @JvmField val onDone: (Any?) -> Any?,
    @JvmField val theme: FloatStateHandle,
    @JvmField val onSelect: (Any?, Any?) -> Any?,
    @JvmField val onDeleteItem: (Any?, Any?) -> Any?,
    @JvmField val onEditNote: (Any?) -> Any?,
    @JvmField val onValueChange: (Any?, Any?) -> Any?,
    @JvmField val onBack: (Any?) -> Any?,
    @JvmField val onSubmit: (Any?) -> Any?,
    @JvmField val onSecondary: (Any?) -> Any?,
    @JvmField val onTertiary: (Any?) -> Any?
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val scope = p1 as BadgeActions
        val composer = p2 as Composer
        (p3 as Number).toInt()
        // Column measure policy with start alignment; it is set on the node below together with
        // the local map and the modifier.
        val measurePolicy = ColumnPolicies.measurePolicy(androidx.compose.foundation.layout.c_2.c, Alignments.START, composer, 0)
        val composerImpl3 = composer as androidx.compose.runtime.d_2
        // The key and local map are captured before the node is emitted so they can be written
        // onto it once it exists.
        val start = composerImpl3.P
        val localMap = composerImpl3.m()
        val modifier = ModifierRoot.EMPTY
        val materializedModifier = androidx.compose.ui.b_2.c(composer, modifier)
        val nodeFactory = androidx.compose.ui.node.d_2.b
        // Column node setup
        composerImpl3.c0()
        // While the composer is inserting new content, the node is created from nodeFactory; on
        // recomposition the existing node is reused instead.
        if (composerImpl3.O) {
            composerImpl3.l(nodeFactory)
        } else {
            composerImpl3.m0()
        }
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
        val setCompositeKey = androidx.compose.ui.node.d_2.g
        // The composite key is rewritten only when inserting or when the stored value no longer
        // equals start, which avoids a write on every recomposition.
        if (composerImpl3.O || composerImpl3.L() != start) {
            NodeKeys.applyCompositeKey(start, composerImpl3, start, setCompositeKey)
        }
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materializedModifier)
        // The same 12f value pads both the top action row and the extra action row.
        val horizontalPadding = 12f
        val modifierA = androidx.compose.foundation.layout.a_2.s(
            modifier,
            horizontalPadding,
            0.0f,
            2
        )
        val topBarState = uiState.topBar
        // theme2 holds roundTimeRowState and leftRightActions holds roundDateRowState; the date row is drawn
        // before the time row.
        val theme2 = uiState.roundTimeRowState
        val leftRightActions = uiState.roundDateRowState

        // The top row receives onCancel and onSave and is always followed by a divider.
        ActionRows.ActionRow(topBarState, onCancel, modifierA, null, onSave, composer, 384, 40)
        androidx.compose.material3.c_2.i(null, 0.0f, ThemeAccess.colors(composer).dividerColor(), composer, 0, 3)

        val playerGroupDetails = uiState.scoringTypeSectionState
        composerImpl3.Y(2122693740)
        val enter = androidx.compose.animation.k_2.f(null, 0.0f, 3).combinedWith(androidx.compose.animation.k_2.e(null, 15))
        val exit = TransitionHelpers.exitInGroup(null, 15, androidx.compose.animation.k_2.g(null, 3), composerImpl3, -1591434684)
        // L() returns the remembered slot value; ComposerEmpty.VALUE means nothing is stored yet,
        // so a new holder is made on first composition and the stored one is reused afterwards.
        val rememberedValue = composerImpl3.L()
        val empty = ComposerEmpty.VALUE
        // Keeps the last shown value so the exit animation can still draw it
        val animatedVisibilityScope = (if (rememberedValue === empty) ValueHolders.newHolder(composerImpl3) else rememberedValue) as ValueHolder
        composerImpl3.p(false)
        // Example: a non-null section state is stored and visible is true; when the state later
        // turns null, the holder keeps the earlier value while visible becomes false.
        animatedVisibilityScope.value = playerGroupDetails ?: animatedVisibilityScope.value
        val visible = playerGroupDetails != null
        // The content lambda reads the holder, not playerGroupDetails, and receives onPlayerTap
        // and onDone.
        androidx.compose.animation.f_2.e(
            visible, modifier, enter, exit, null,
            LambdaFactory.remember(998507332, VisibilityContentLambda(animatedVisibilityScope, onPlayerTap, onDone, 0), composer),
            composer, 196608, 16
        )
        composerImpl3.p(false)

        androidx.compose.material3.c_2.i(null, 0.0f, ThemeAccess.colors(composer).dividerColor(), composer, 0, 3)
        // The round info row is always drawn, without a visibility animation, and receives
        // onPlayerClick.
        RoundRowsKt.RoundInfoRow(uiState.roundDetails, onPlayerClick, composer, 0)

        // The starting-scores section repeats the holder pattern with its own slot, so its
        // remembered value is independent of the one above.
        val timePart1 = uiState.startingScoresRowState
        composerImpl3.Y(2122693740)
        val enter2 = androidx.compose.animation.k_2.f(null, 0.0f, 3).combinedWith(androidx.compose.animation.k_2.e(null, 15))
        val exit2 = TransitionHelpers.exitInGroup(null, 15, androidx.compose.animation.k_2.g(null, 3), composerImpl3, -1591434684)
        val rememberedValue2 = composerImpl3.L()
        val startingScoresHolder = (if (rememberedValue2 === empty) ValueHolders.newHolder(composerImpl3) else rememberedValue2) as ValueHolder
        composerImpl3.p(false)
        startingScoresHolder.value = timePart1 ?: startingScoresHolder.value
        val visible2 = timePart1 != null
        // Its content gets theme, onSelect and onDeleteItem along with the holder.
        androidx.compose.animation.f_2.e(
            visible2, modifier, enter2, exit2, null,
            LambdaFactory.remember(998507332, StateRowContentLambda(startingScoresHolder, theme, onSelect, onDeleteItem, 0), composer),
            composer, 196608, 16
        )
        composerImpl3.p(false)

        // Each optional row sits in its own group whether or not its state is present, so the
        // group sequence stays the same across recompositions; a row's divider is drawn only when
        // the row itself is.
        composerImpl3.Y(738864928)
        leftRightActions?.let {
            androidx.compose.material3.c_2.i(null, 0.0f, ThemeAccess.colors(composer).dividerColor(), composer, 0, 3)
            RoundRowsKt.RoundDateRow(leftRightActions, onEditNote, composer, 0)
        }
        composerImpl3.p(false)
        composerImpl3.Y(738873312)
        theme2?.let {
            androidx.compose.material3.c_2.i(null, 0.0f, ThemeAccess.colors(composer).dividerColor(), composer, 0, 3)
            RoundRowsKt.RoundTimeRow(theme2, onValueChange, composer, 0)
        }
        composerImpl3.p(false)

        // The extra action row gets no divider, its own padded modifier and onBack, with null
        // where the top row takes onSave.
        val buttonGroup = uiState.extraAction
        composerImpl3.Y(738881939)
        buttonGroup?.let {
            val extraModifier = androidx.compose.foundation.layout.a_2.s(modifier, horizontalPadding, 0.0f, 2)
            ActionRows.ActionRow(buttonGroup, onBack, extraModifier, null, null, composer, 384, 56)
        }
        composerImpl3.p(false)

        // The three option sections repeat the animated-holder pattern, each with its own holder
        // and callback; they differ only in that callback and in the last argument given to
        // OptionalActionContentLambda.
        val firstOption = uiState.firstOption
        composerImpl3.Y(2122693740)
        val enter3 = androidx.compose.animation.k_2.f(null, 0.0f, 3).combinedWith(androidx.compose.animation.k_2.e(null, 15))
        val exit3 = TransitionHelpers.exitInGroup(null, 15, androidx.compose.animation.k_2.g(null, 3), composerImpl3, -1591434684)
        val rememberedValue3 = composerImpl3.L()
        val firstOptionHolder = (if (rememberedValue3 === empty) ValueHolders.newHolder(composerImpl3) else rememberedValue3) as ValueHolder
        composerImpl3.p(false)
        firstOptionHolder.value = firstOption ?: firstOptionHolder.value
        val visible3 = firstOption != null
        androidx.compose.animation.f_2.e(
            visible3, modifier, enter3, exit3, null,
            LambdaFactory.remember(998507332, OptionalActionContentLambda(firstOptionHolder, onSubmit, 1), composer),
            composer, 196608, 16
        )
        composerImpl3.p(false)

        val secondOption = uiState.secondOption
        composerImpl3.Y(2122693740)
        val enter4 = androidx.compose.animation.k_2.f(null, 0.0f, 3).combinedWith(androidx.compose.animation.k_2.e(null, 15))
        val exit4 = TransitionHelpers.exitInGroup(null, 15, androidx.compose.animation.k_2.g(null, 3), composerImpl3, -1591434684)
        val rememberedValue4 = composerImpl3.L()
        val secondOptionHolder = (if (rememberedValue4 === empty) ValueHolders.newHolder(composerImpl3) else rememberedValue4) as ValueHolder
        composerImpl3.p(false)
        secondOptionHolder.value = secondOption ?: secondOptionHolder.value
        val visible4 = secondOption != null
        androidx.compose.animation.f_2.e(
            visible4, modifier, enter4, exit4, null,
            LambdaFactory.remember(998507332, OptionalActionContentLambda(secondOptionHolder, onSecondary, 2), composer),
            composer, 196608, 16
        )
        composerImpl3.p(false)

        val thirdOption = uiState.thirdOption
        composerImpl3.Y(2122693740)
        val enter5 = androidx.compose.animation.k_2.f(null, 0.0f, 3).combinedWith(androidx.compose.animation.k_2.e(null, 15))
        val exit5 = TransitionHelpers.exitInGroup(null, 15, androidx.compose.animation.k_2.g(null, 3), composerImpl3, -1591434684)
        val rememberedValue5 = composerImpl3.L()
        val thirdOptionHolder = (if (rememberedValue5 === empty) ValueHolders.newHolder(composerImpl3) else rememberedValue5) as ValueHolder
        composerImpl3.p(false)
        thirdOptionHolder.value = thirdOption ?: thirdOptionHolder.value
        // Here visibility is computed inline, with the same rule: the section is shown only when
        // thirdOption is non-null.
        androidx.compose.animation.f_2.e(
            thirdOption != null, modifier, enter5, exit5, null,
            LambdaFactory.remember(998507332, OptionalActionContentLambda(thirdOptionHolder, onTertiary, 3), composer),
            composer, 196608, 16
        )
        composerImpl3.p(false)
        // Closes the column node that every row above is emitted into.
        composerImpl3.p(true)
        return Unit
    }
}
