/*
 * Renders one of three composable bodies from a single Function3 object, picked by the kind
 * integer that each public constructor fixes: 0 for a ScreenContentState screen, 1 for a
 * CardContentState scorecard card, 2 for a ValueHolder overlay. The constructors store every
 * callback in loosely typed shared fields. invoke casts them back per kind, so one field can carry
 * a different callback depending on kind. invoke receives the value, the Composer and a
 * changed-flags integer as p1, p2 and p3. Kinds 0 and 1 can skip all work through those flags,
 * while kind 2 reads only p2.
 */
package screen.state

import activitycard.ActivityCardUi
import actions.DefaultActions
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import appui.AppUi
import callbacks.CallbackActions
import cardstate.CardContentState
import celebration.CelebrationSection
import clicks.ClickActions
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.ui.home.feed.FeedScorecardNiceRowKt
import community.CommunityActions
import app.community.ui.CommunityContentState
import composeutil.ComposerSteps
import holders.ValueHolder
import layoutspacing.SpacerGroups
import loadedscreen.LoadedScreenUi
import overlay.OverlayState
import scorecardlabels.ScorecardLabelsUi
import scorecardtitle.ScorecardTitleUi
import scoringmap.ScoringMapUi
import selection.SelectionActions
import singlecelebrationui.SingleCelebrationUi
import spacing.Spacers
import stats.StatsUi

/**
 * Private primary constructor shared by the three public ones; kind selects the branch of invoke,
 * and the loosely typed fields are cast back there, so each cast relies on the parameter types of
 * the constructor that set that kind.
 */
class ScreenStateContent private constructor(
    val kind: Int,
    val state: Any,
    val errorContent: Function<*>?,
    val onClick: Function0<Unit>,
    val onBack: Function0<Unit>,
    val onCancel: Function2<Any?, Any?, Unit>,
    val onItemClick: Function1<Any?, Unit>,
    val onTap: Function<*>,
    val onDelete: Function1<Any?, Unit>,
    val onSave: Function1<Any?, Unit>,
    val onAction: Function1<Any?, Unit>,
    val onEdit: Function0<Unit>,
    val content: Function<*>,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Kind 0: errorContent is an optional composable that takes a ScreenErrorInfo, and content is
     * the ComposableLambda forwarded to the loaded screen together with the other callbacks.
     */
    constructor(
        state: ScreenContentState,
        errorContent: Function3<ScreenErrorInfo, Composer, Int, Unit>?,
        onClick: Function0<Unit>,
        onBack: Function0<Unit>,
        onCancel: Function2<Any?, Any?, Unit>,
        onItemClick: Function1<Any?, Unit>,
        onTap: Function2<Any?, Any?, Unit>,
        onDelete: Function1<Any?, Unit>,
        onSave: Function1<Any?, Unit>,
        onAction: Function1<Any?, Unit>,
        onEdit: Function0<Unit>,
        content: ComposableLambda,
    ) : this(0, state, errorContent, onClick, onBack, onCancel, onItemClick, onTap, onDelete, onSave, onAction, onEdit, content)

    /**
     * Kind 1: errorContent here is a plain Function0 used as the celebration click, onTap is a
     * Function1 handed to the scoring map, and content is a Function0 handed to the activity card.
     */
    constructor(
        state: CardContentState,
        onClick: Function0<Unit>,
        onBack: Function0<Unit>,
        onEdit: Function0<Unit>,
        onItemClick: Function1<Any?, Unit>,
        errorContent: Function0<Unit>,
        onDelete: Function1<Any?, Unit>,
        onSave: Function1<Any?, Unit>,
        onAction: Function1<Any?, Unit>,
        onTap: Function1<Any?, Unit>,
        content: Function0<Unit>,
        onCancel: Function2<Any?, Any?, Unit>,
    ) : this(1, state, errorContent, onClick, onBack, onCancel, onItemClick, onTap, onDelete, onSave, onAction, onEdit, content)

    /**
     * Kind 2: errorContent, onTap and content are three Function0 callbacks that go to the overlay
     * after all the other callbacks.
     */
    constructor(
        state: ValueHolder,
        onItemClick: Function1<Any?, Unit>,
        onClick: Function0<Unit>,
        onDelete: Function1<Any?, Unit>,
        onBack: Function0<Unit>,
        onCancel: Function2<Any?, Any?, Unit>,
        onSave: Function1<Any?, Unit>,
        onAction: Function1<Any?, Unit>,
        onEdit: Function0<Unit>,
        errorContent: Function0<Unit>,
        onTap: Function0<Unit>,
        content: Function0<Unit>,
    ) : this(2, state, errorContent, onClick, onBack, onCancel, onItemClick, onTap, onDelete, onSave, onAction, onEdit, content)

    /**
     * p1 is the screen type for kind 0 and unused otherwise; p2 must be the Composer and p3 a
     * Number holding the changed flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val type = p1 as ScreenState.Type
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                val errorHost = errorContent as Function3<ScreenErrorInfo, Composer, Int, Unit>?
                val contentState = state as ScreenContentState
                // When bits 2 and 4 of the flags are both clear, the type's change state is
                // unknown, so it is asked of the composer: 4 if it changed, 2 if not; for example
                // p3 = 16 with an unchanged type gives dirty = 18.
                val dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (composer.changed(type)) 4 else 2)
                } else {
                    changedFlags
                }
                // Skips only when bit 16 is set, bit 1 is clear and the type is marked unchanged:
                // dirty 18 masks to 18 and skips, while a changed type gives 20, which masks to 16
                // and recomposes.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    when (type) {
                        ScreenState.Type.CONTENT -> {
                            composer.startReplaceGroup(-274979611)
                            // A CONTENT type whose state is not a LoadedScreenContentState leaves
                            // this group empty, so nothing is drawn.
                            val loaded = contentState as? LoadedScreenContentState
                            if (loaded != null) {
                                val onTapAction = onTap as Function2<Any?, Any?, Unit>
                                val screenContent = content as ComposableLambda
                                LoadedScreenUi.loadedScreen(
                                    loaded, onClick, onBack, onCancel, onItemClick, onTapAction, onDelete, onSave,
                                    onAction, onEdit, screenContent, composer, 0,
                                )
                            }
                            composer.endReplaceGroup()
                        }
                        else -> {
                            composer.startReplaceGroup(-273960331)
                            // Every non-CONTENT type lands here; an ERROR type with no errorHost
                            // falls through to the centered column below, just like any other
                            // type.
                            if (type == ScreenState.Type.ERROR && errorHost != null) {
                                composer.startReplaceGroup(-273900687)
                                val errorState = contentState as? ErrorScreenContentState
                                // If the state is not an ErrorScreenContentState, or its error is
                                // null, a ScreenErrorInfo built from fixed constants is used
                                // instead, so the host always receives a value.
                                val error = errorState?.error ?: ScreenErrorInfo(2131231105, 2131886378, null)
                                errorHost.invoke(error, composer, 0)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(-273482311)
                                // Full-screen centered column holding the loading indicator
                                val modifier = Modifier.fillMaxSize()
                                val alignment = Alignment.CenterHorizontally
                                // Arrangement.Center centers the child vertically and
                                // CenterHorizontally centers it across, so the single child sits
                                // in the middle of the full-size area.
                                val measurePolicy = columnMeasurePolicy(Arrangement.Center, alignment, composer, 54)
                                val compositeKeyHash = composer.compoundKeyHash
                                val localMap = composer.currentCompositionLocalMap
                                val materialized = composer.materializeModifier(modifier)
                                val factory = ComposeUiNode.Constructor
                                // The node steps run in a fixed order: create the node on first
                                // insertion or reuse it on recomposition, then set the measure
                                // policy, locals, key hash and modifier, then emit the child, then
                                // endNode.
                                composer.startReusableNode()
                                if (composer.inserting) {
                                    composer.createNode(factory)
                                } else {
                                    composer.useNode()
                                }
                                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                                // The composite key hash is written only on first insertion or
                                // when it differs from the remembered one, which avoids a
                                // redundant update on every recomposition.
                                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                                    ComposerSteps.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                                }
                                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                                androidx.compose.material3.h0_2.a(null, 0L, 0.0f, 0L, 0, 0, composer, 31)
                                composer.endNode()
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                        }
                    }
                }
            }
            1 -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                val uiState = state as CardContentState
                // Bit 16 set with bit 0 clear allows a skip: p3 = 16 skips while the composer is
                // skipping, and p3 = 17 always recomposes.
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val contentState = uiState as CommunityContentState
                val celebration = contentState.celebration
                // Only the first celebration's theme counts; a null anywhere along the chain
                // leaves theme null.
                val theme = celebration?.details?.celebrations?.firstOrNull()?.theme
                // The group wraps the composable theme.color call, so the call gets a stable slot
                // whether or not a theme exists.
                composer.startReplaceGroup(587212613)
                val themeColor: Color? = if (theme == null) null else theme.color(composer)
                composer.endReplaceGroup()
                val fillWidth = Modifier.fillMaxWidth(1.0f)
                val topColor = AppUi.colors(composer).background()
                val bottomColor: Color
                // The bottom gradient color follows a fixed priority: the theme color, then the
                // accent color when the card is highlighted, then the surface color.
                if (themeColor != null) {
                    composer.startReplaceGroup(587231696)
                    composer.endReplaceGroup()
                    bottomColor = themeColor
                } else if (contentState.isHighlighted) {
                    composer.startReplaceGroup(587238020)
                    bottomColor = AppUi.colors(composer).accent()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(587241193)
                    bottomColor = AppUi.colors(composer).surface()
                    composer.endReplaceGroup()
                }
                // The vertical gradient runs from the background color at the top to the chosen
                // bottom color, across the full width.
                val backgroundModifier = fillWidth.background(Brush.verticalGradient(listOf(topColor, bottomColor)))
                val padding = 12.dp
                val paddedModifier = backgroundModifier.padding(horizontal = padding)
                // These fields are reinterpreted for kind 1 as the celebration click, the scoring
                // action and the activity click.
                val onCelebrationClick = errorContent as Function0<Unit>
                val onScoringAction = onTap as Function1<Any?, Unit>
                val onActivityClick = content as Function0<Unit>
                // The column stacks its sections from the top, aligned to the start edge inside
                // the 12 dp horizontal padding.
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(paddedModifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposerSteps.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                Spacers.spacer(composer, Modifier.height(16.dp))
                val titleModifier = Modifier.padding(bottom = padding)
                val titleState = contentState.titleState
                composer.startReplaceGroup(1303459991)
                // This action depends on no inputs, so it is created once, stored, and reused on
                // every recomposition.
                var titleAction = composer.rememberedValue()
                val empty = Composer.Empty
                if (titleAction == empty) {
                    titleAction = DefaultActions(7)
                    composer.updateRememberedValue(titleAction)
                }
                val onTitleAction = titleAction as Function0<Unit>
                composer.endReplaceGroup()
                ScorecardTitleUi.ScorecardTitle(titleState, onTitleAction, titleModifier, composer, 432, 0)
                val labelsState = contentState.labelsState
                composer.startReplaceGroup(1303466422)
                // The group is opened even when labelsState is null, so the slots that follow keep
                // the same structure in both cases.
                if (labelsState != null) {
                    ScorecardLabelsUi.ScorecardLabelsRow(labelsState, Modifier.padding(bottom = padding), composer, 48)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1303480540)
                val clickCallback = onClick
                val clickChanged = composer.changed(clickCallback)
                var clickAction = composer.rememberedValue()
                // The click wrapper is rebuilt whenever onClick changes, so tapping the
                // description always reaches the current onClick instead of a stale one.
                if (clickChanged || clickAction == empty) {
                    clickAction = ClickActions(3, clickCallback)
                    composer.updateRememberedValue(clickAction)
                }
                val onDescriptionClick = clickAction as Function0<Unit>
                composer.endReplaceGroup()
                val descriptionModifier = Modifier.clickable(onClick = onDescriptionClick)
                com.google.android.gms.internal.play_billing.l_2.j(contentState.description, descriptionModifier, composer, 0, 0)
                // A single celebration adds a 24 dp spacer, and its dismiss action is remembered
                // once with no inputs.
                val singleCelebration = contentState.singleCelebration
                composer.startReplaceGroup(1303487660)
                val itemClick = onItemClick
                val singleCelebrationShown: Unit?
                if (singleCelebration == null) {
                    singleCelebrationShown = null
                } else {
                    Spacers.spacer(composer, Modifier.height(24.dp))
                    composer.startReplaceGroup(-304473602)
                    var dismissAction = composer.rememberedValue()
                    if (dismissAction == empty) {
                        dismissAction = DefaultActions(7)
                        composer.updateRememberedValue(dismissAction)
                    }
                    val onDismiss = dismissAction as Function0<Unit>
                    composer.endReplaceGroup()
                    SingleCelebrationUi.SingleCelebration(singleCelebration, onDismiss, null, itemClick, composer, 48, 4)
                    // Unit marks that the single celebration was shown; this blocks the
                    // celebration section and the scoring map below.
                    singleCelebrationShown = Unit
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1303488386)
                // Only one of three sections appears: the single celebration when present,
                // otherwise the celebration section when celebration is non-null, otherwise the
                // scoring map with a 28 dp lead spacer.
                if (singleCelebrationShown == null) {
                    if (celebration != null) {
                        composer.startReplaceGroup(-848459016)
                        Spacers.spacer(composer, Modifier.height(24.dp))
                        CelebrationSection.celebrationSection(
                            contentState.celebration, onCelebrationClick, onDelete, null, itemClick, composer, 0, 8,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-847856438)
                        Spacers.spacer(composer, Modifier.height(28.dp))
                        ScoringMapUi.ScoringMapSection(
                            contentState.scoringMap, itemClick, onSave, onAction, onScoringAction, null, composer, 0, 32,
                        )
                        // The scoring-map path ends with this spacer call, which receives false;
                        // the final call of the column receives true.
                        SpacerGroups.spacerThenEnd(Modifier, 20.dp, composer, false)
                    }
                }
                composer.endReplaceGroup()
                Spacers.spacer(composer, Modifier.height(8.dp))
                // The stats row gets the 12 dp horizontal inset only when a celebration exists;
                // otherwise it spans the padded column width.
                val statsModifier = Modifier.padding(horizontal = if (celebration != null) padding else 0.dp)
                StatsUi.StatsRow(contentState.stats, statsModifier, composer, 0)
                val activityCard = contentState.activityCard
                composer.startReplaceGroup(1303577766)
                // The activity card is optional, and both of its selection actions are remembered
                // once with no inputs.
                if (activityCard != null) {
                    Spacers.spacer(composer, Modifier.height(20.dp))
                    composer.startReplaceGroup(-304382434)
                    var firstAction = composer.rememberedValue()
                    if (firstAction == empty) {
                        firstAction = SelectionActions(29)
                        composer.updateRememberedValue(firstAction)
                    }
                    val onFirstAction = firstAction as Function1<Any?, Unit>
                    // The second action is read from the next group through ComposerSteps, then
                    // goes through the same Empty check as the first.
                    var secondAction = ComposerSteps.nextGroupRememberedValue(-304376738, composer, false)
                    if (secondAction == empty) {
                        secondAction = SelectionActions(29)
                        composer.updateRememberedValue(secondAction)
                    }
                    val onSecondAction = secondAction as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    ActivityCardUi.ActivityCard(
                        activityCard, onActivityClick, onCancel, onFirstAction, onSecondAction, null, composer, 27648, 32,
                    )
                }
                composer.endReplaceGroup()
                val sectionSpacing = 20.dp
                Spacers.spacer(composer, Modifier.height(sectionSpacing))
                // Border and background share the same 12 dp rounded shape, and padding comes
                // last, so the 12 dp inset lies inside both.
                val cardModifier = Modifier
                    .border(1.dp, AppUi.colors(composer).border(), RoundedCornerShape(padding))
                    .background(AppUi.colors(composer).background(), RoundedCornerShape(padding))
                    .padding(padding)
                val niceState = contentState.feedScorecardNice
                composer.startReplaceGroup(1303621717)
                val backCallback = onBack
                val backChanged = composer.changed(backCallback)
                var rowAction = composer.rememberedValue()
                // The row action is rebuilt when onBack changes, so the row always calls the
                // current onBack.
                if (backChanged || rowAction == empty) {
                    rowAction = CommunityActions(0, backCallback)
                    composer.updateRememberedValue(rowAction)
                }
                val onRowAction = rowAction as Function3<Any?, Any?, Any?, Unit>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1303624620)
                val editCallback = onEdit
                val editChanged = composer.changed(editCallback)
                var rowCallback = composer.rememberedValue()
                // The same rule holds for onEdit: a new wrapper is created and stored only when
                // the callback changes or nothing is remembered yet.
                if (editChanged || rowCallback == empty) {
                    rowCallback = CallbackActions(10, editCallback)
                    composer.updateRememberedValue(rowCallback)
                }
                val onRowCallback = rowCallback as Function1<Any?, Unit>
                composer.endReplaceGroup()
                FeedScorecardNiceRowKt.FeedScorecardNiceRow(niceState, onRowAction, onRowCallback, cardModifier, composer, 0, 0)
                // This is the last call of the kind 1 column; it is given the same 20 dp section
                // spacing and true.
                SpacerGroups.spacerThenEnd(Modifier, sectionSpacing, composer, true)
            }
            else -> {
                val composer = p2 as Composer
                // The overlay renders only when the holder's value is non-null, and that value
                // must be an OverlayState; a null value emits no group at all.
                val selected = (state as ValueHolder).value
                if (selected != null) {
                    val overlayState = selected as OverlayState
                    composer.startReplaceGroup(-2056647918)
                    // For kind 2, these three loosely typed fields are the zero-argument callbacks
                    // passed last to the overlay.
                    val onFirst = errorContent as Function0<Unit>
                    val onSecond = onTap as Function0<Unit>
                    val onThird = content as Function0<Unit>
                    AppUi.overlay(
                        overlayState, onItemClick, onClick, onDelete, onBack, onCancel, onSave, onAction, onEdit,
                        onFirst, onSecond, onThird, null, composer, 0,
                    )
                    composer.endReplaceGroup()
                }
            }
        }
    }
}
