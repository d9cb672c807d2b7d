/*
 * Renders several pieces of Compose UI through one three-argument function object. The constructor
 * used fixes kind, and each kind reads the shared fields as different types. invoke treats its
 * second and third arguments as the Composer and the changed flags, and never reads the first.
 * Kind 0 builds a tappable scorecard card column. Kind 1 shows whichever dialogs and sheets the
 * screen data holds, then the header content and the banner. Kind 2 hands everything to
 * SelectLayoutContent, and any other kind builds a column of animated next-step items. All fields
 * are vals set at construction, so the same instance can be invoked on every recomposition.
 */
package app.course.display

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.fenvilin.android.screens.scorecard.creation.selection.layout.SelectLayoutContent
import com.fenvilin.android.ui.banners.LocalNotificationBanner
import com.fenvilin.android.ui.home.feed.FeedScorecardNice
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheet
import courseinfoui.CourseInfo
import eventlabel.ScorecardListEventLabel
import feedheader.FeedScorecardHeader
import labels.UnpostedLabel
import lambdas.ActionCallbackStub
import app.round.state.AnimatedRoundContent
import app.round.state.NextStepsSectionState
import okaydialog.OkayDialog
import photos.PhotoScrollingList
import rounddetailsui.RoundDetails
import screen.state.ContentScreenData
import selectlayout.SelectLayoutState
import theme.ComposeColors
import uiutils.YesNoNeutralDialog
import yesnodialog.YesNoDialog

/**
 * Implements Function3 over Any? so it can stand where a composable lambda taking a receiver, a
 * Composer and changed flags is expected; every branch of invoke returns Unit.
 */
class FeedComposeLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set to 0 to 3 by the constructor chosen and read only by invoke to pick its branch; any
     * value other than 0, 1 or 2 reaches the else branch, which is how kind 3 is handled.
     */
    val kind: Int

    /**
     * The eleven slots carry unrelated types depending on kind: state is a Function2 in kind 0,
     * ContentScreenData in kind 1, an AnimatedVisibilityScope in kind 2 and a
     * NextStepsSectionState in kind 3, so each branch must cast with the types its own constructor
     * stored.
     */
    val state: Any?
    val content: Any?
    val onAction: Function0<*>
    /**
     * Typed Any? because kind 2 stores an androidx.compose.animation.q here while the other kinds
     * store a Function2.
     */
    val onYes: Any?
    val onSelect: Function1<*, *>?
    val onNo: Any?
    val onSecondary: Function1<*, *>?
    val onDetail: Function<*>?
    val onTap: Function<*>?
    val onDismiss: Function<*>?
    val onNeutral: Function<*>?

    // case 1
    constructor(
        state: ContentScreenData,
        content: ComposableLambda,
        onAction: Function0<*>,
        onDismiss: Function0<*>?,
        onYes: Function2<*, *, *>?,
        onSelect: Function1<*, *>?,
        onNo: Function2<*, *, *>?,
        onSecondary: Function1<*, *>?,
        onDetail: Function0<*>?,
        onTap: Function1<*, *>?,
        onNeutral: Function1<*, *>?,
    ) {
        // Kind 1 is the only constructor whose handlers may be null; invoke throws
        // IllegalStateException only when a dialog or sheet state is present and one of its
        // handlers is null.
        kind = 1
        this.state = state
        this.content = content
        this.onAction = onAction
        this.onDismiss = onDismiss
        this.onYes = onYes
        this.onSelect = onSelect
        this.onNo = onNo
        this.onSecondary = onSecondary
        this.onDetail = onDetail
        this.onTap = onTap
        this.onNeutral = onNeutral
    }

    // case 0
    constructor(
        onYes: Function2<*, *, *>,
        content: FeedScorecardListItemState,
        onSelect: Function1<*, *>,
        onSecondary: Function1<*, *>,
        onTap: Function1<*, *>,
        onAction: Function0<*>,
        onNo: Function2<*, *, *>,
        onDismiss: Function3<*, *, *, *>,
        state: Function2<*, *, *>,
        onDetail: Function3<*, *, *, *>,
        onNeutral: Function1<*, *>,
    ) {
        // Kind 0 takes no nullable parameters; content holds the list item and onYes the
        // item-level callback that invoke wraps for both the card click and the course-info click.
        kind = 0
        this.onYes = onYes
        this.content = content
        this.onSelect = onSelect
        this.onSecondary = onSecondary
        this.onTap = onTap
        this.onAction = onAction
        this.onNo = onNo
        this.onDismiss = onDismiss
        this.state = state
        this.onDetail = onDetail
        this.onNeutral = onNeutral
    }

    // case 2
    constructor(
        onYes: androidx.compose.animation.q,
        onNo: SelectLayoutState,
        state: AnimatedVisibilityScope,
        onSelect: Function1<*, *>,
        onAction: Function0<*>,
        content: Function0<*>,
        onTap: Function0<*>,
        onSecondary: Function1<*, *>,
        onNeutral: Function0<*>,
        onDismiss: Function0<*>,
        onDetail: Function0<*>,
    ) {
        // Parameter order matches the argument order invoke passes to SelectLayoutContent, so
        // keeping the two in step keeps each value in the position SelectLayoutContent expects.
        kind = 2
        this.onYes = onYes
        this.onNo = onNo
        this.state = state
        this.onSelect = onSelect
        this.onAction = onAction
        this.content = content
        this.onTap = onTap
        this.onSecondary = onSecondary
        this.onNeutral = onNeutral
        this.onDismiss = onDismiss
        this.onDetail = onDetail
    }

    // case 3
    constructor(
        state: NextStepsSectionState,
        onSelect: Function1<*, *>,
        onYes: Function2<*, *, *>,
        onSecondary: Function1<*, *>,
        onTap: Function1<*, *>,
        onNeutral: Function1<*, *>,
        onAction: Function0<*>,
        content: Function0<*>,
        onDismiss: Function1<*, *>,
        onNo: Function2<*, *, *>,
        onDetail: Function1<*, *>,
    ) {
        // Kind 3 reaches the else branch of invoke, which hands these handlers to an
        // AnimatedRoundContent for each additional step.
        kind = 3
        this.state = state
        this.onSelect = onSelect
        this.onYes = onYes
        this.onSecondary = onSecondary
        this.onTap = onTap
        this.onNeutral = onNeutral
        this.onAction = onAction
        this.content = content
        this.onDismiss = onDismiss
        this.onNo = onNo
        this.onDetail = onDetail
    }

    /**
     * Covers casts such as next as () -> Unit, which the runtime checks only as a Function0 and
     * not by its type arguments, so a wrong function shape fails only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        receiver: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        // Each branch first recovers the Composer from composerArg; kinds 0, 1 and 2 also read
        // changedArg as a Number.
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val item = this.content as FeedScorecardListItemState
                val onItemAction = this.onYes as Function2<*, *, *>
                // When the changed flags match this pattern and the composer allows skipping, the
                // whole body is skipped and the previous output kept; otherwise the body
                // recomposes and re-enters its groups in the same order.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The card click callback is remembered and rebuilt only when onItemAction
                    // changes by equality or the item changes by identity, so clickable gets the
                    // same lambda across recompositions that keep both; Composer.Empty marks the
                    // first composition.
                    composer.startReplaceGroup(-427826108)
                    val invalid = composer.changed(onItemAction) or composer.changedInstance(item)
                    var next = composer.rememberedValue()
                    if (invalid || next === Composer.Empty) {
                        next = LambdaDispatcher(onItemAction, item, 0)
                        composer.updateRememberedValue(next)
                    }
                    val onCardClick = next as () -> Unit
                    composer.endReplaceGroup()
                    // Modifier order matters: clickable and background are applied before padding,
                    // so the tap area and the card color both cover the 12 dp by 20 dp padding,
                    // which only insets the children.
                    val clickableModifier = Modifier.clickable(onClick = onCardClick)
                    composer.startReplaceGroup(1576339633)
                    // The card color is read through the LocalThemeColors composition local, so a
                    // change of that local recomposes this card.
                    val themeColors = composer.consume(ComposeColors.LocalThemeColors)
                    composer.endReplaceGroup()
                    val backgroundModifier = clickableModifier.background(
                        themeColors.cardBackground(),
                        RectangleShape
                    )
                    val paddedModifier = backgroundModifier.padding(horizontal = 12.dp, vertical = 20.dp)
                    // Children of the column below are placed 12 dp apart and aligned to the start
                    // edge.
                    val arrangement = Arrangement.spacedBy(12.dp)
                    val onTapHandler = this.onTap as Function1<*, *>
                    val onNoHandler = this.onNo as Function2<*, *, *>
                    val onDismissHandler = this.onDismiss as Function3<*, *, *, *>
                    val stateHandler = this.state as Function2<*, *, *>
                    val onDetailHandler = this.onDetail as Function3<*, *, *, *>
                    val onNeutralHandler = this.onNeutral as Function1<*, *>

                    // Column layout node holding the card sections
                    val measurePolicy = columnMeasurePolicy(arrangement, Alignment.Start, composer, 6)
                    // Node emission follows a fixed sequence: read the key hash, locals and
                    // materialized modifier, start a reusable node, create it when inserting or
                    // reuse the existing one, apply the setters, emit children, then endNode;
                    // skipping or reordering a step unbalances the composer.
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
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is remembered and applied to the node only on
                    // insertion or when it differs from the stored value, so an unchanged hash
                    // costs no node update.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

                    // Sections are emitted in column order: header, course info, photos, event
                    // label, round details, the FeedScorecardNice section and the unposted label;
                    // eventDetailsState is read here but used only after the photos.
                    val headerState = item.headerState
                    val eventDetailsState = item.eventDetailsState
                    // The header is always composed and receives onSelect, onSecondary, onTap and
                    // onAction without remembered wrappers.
                    FeedScorecardHeader(headerState, onSelect, onSecondary, onTapHandler, onAction, null, composer, 0)
                    val courseInfoState = item.courseInfoState
                    // Each optional section sits in its own replace group that is always started
                    // and ended, so a section appearing or disappearing does not shift the
                    // remembered slots of the sections after it.
                    composer.startReplaceGroup(78467821)
                    if (courseInfoState != null) {
                        // Remembered apart from the info callback so each is rebuilt only when its
                        // own inputs change; this one depends on onNoHandler alone.
                        composer.startReplaceGroup(-284117348)
                        val courseInvalid = composer.changed(onNoHandler)
                        var courseCallback = composer.rememberedValue()
                        if (courseInvalid || courseCallback === Composer.Empty) {
                            courseCallback = LambdaAdapter(0, onNoHandler)
                            composer.updateRememberedValue(courseCallback)
                        }
                        val onCourseSelect = courseCallback as Function1<*, *>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-284109662)
                        val infoInvalid = composer.changed(onItemAction) or composer.changedInstance(item)
                        var infoCallback = composer.rememberedValue()
                        if (infoInvalid || infoCallback === Composer.Empty) {
                            // Same inputs as the card click callback, but built with 1 where the
                            // card click used 0.
                            infoCallback = LambdaDispatcher(onItemAction, item, 1)
                            composer.updateRememberedValue(infoCallback)
                        }
                        val onCourseInfoClick = infoCallback as () -> Unit
                        composer.endReplaceGroup()
                        CourseInfo(courseInfoState, onCourseSelect, onCourseInfoClick, null, composer, 0)
                    }
                    composer.endReplaceGroup()
                    val photoState = item.photoScrollingListState
                    composer.startReplaceGroup(78484270)
                    if (photoState != null) {
                        composer.startReplaceGroup(-284099620)
                        // Rebuilt when the item instance or the onDismiss handler changes, since
                        // both go into the dispatcher.
                        val photoInvalid = composer.changedInstance(item) or composer.changed(onDismissHandler)
                        var photoCallback = composer.rememberedValue()
                        if (photoInvalid || photoCallback === Composer.Empty) {
                            photoCallback = ItemLambdaDispatcher(0, item, onDismissHandler)
                            composer.updateRememberedValue(photoCallback)
                        }
                        val onPhotosClick = photoCallback as () -> Unit
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-284079617)
                        // This group has no keys, so the ActionCallbackStub is created on first
                        // composition and the same instance is reused while this slot stays in the
                        // composition.
                        var firstStub = composer.rememberedValue()
                        if (firstStub === Composer.Empty) {
                            firstStub = ActionCallbackStub(29)
                            composer.updateRememberedValue(firstStub)
                        }
                        val firstPhotoCallback = firstStub as Function1<*, *>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-284076225)
                        // A separate group gives a second, independent stub instance instead of
                        // sharing the first.
                        var secondStub = composer.rememberedValue()
                        if (secondStub === Composer.Empty) {
                            secondStub = ActionCallbackStub(29)
                            composer.updateRememberedValue(secondStub)
                        }
                        val secondPhotoCallback = secondStub as Function1<*, *>
                        composer.endReplaceGroup()
                        // stateHandler, the Function2 that kind 0 stores in the state slot, is
                        // passed on as the third argument without a remembered wrapper.
                        PhotoScrollingList(
                            photoState,
                            onPhotosClick,
                            stateHandler,
                            firstPhotoCallback,
                            secondPhotoCallback,
                            null,
                            composer,
                            27648,
                            32
                        )
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(78516488)
                    // The event label, round details and FeedScorecardNice sections render only
                    // when their states are non-null; a null state leaves an empty group.
                    if (eventDetailsState != null) {
                        ScorecardListEventLabel(eventDetailsState, null, composer, 0, 2)
                    }
                    composer.endReplaceGroup()
                    val roundDetailsState = item.roundDetailsState
                    composer.startReplaceGroup(78519725)
                    if (roundDetailsState != null) {
                        RoundDetails(roundDetailsState, null, composer, 0)
                    }
                    composer.endReplaceGroup()
                    val niceState = item.niceState
                    composer.startReplaceGroup(78522038)
                    if (niceState != null) {
                        FeedScorecardNice(niceState, onDetailHandler, onNeutralHandler, null, composer, 0, 8)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(78528964)
                    // The 8 dp top padding adds to the column's 12 dp spacing, giving 20 dp above
                    // the label.
                    if (item.showUnpostedLabel) {
                        UnpostedLabel(Modifier.padding(top = 8.dp), composer, 6)
                    }
                    composer.endReplaceGroup()
                    // Closes the column node opened by startReusableNode; every child above must
                    // be emitted before this call.
                    composer.endNode()
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // In kind 1 state holds the ContentScreenData, and each of its nullable fields
                // decides whether a dialog or sheet is composed.
                val value = this.state as ContentScreenData
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val okayState = value.okay
                    // Dialogs are checked in a fixed order, okay, yes/no, yes/no/neutral, then the
                    // account sheet, and more than one is composed when several states are set.
                    composer.startReplaceGroup(649118393)
                    if (okayState != null) {
                        // The Elvis throw turns a missing handler into IllegalStateException
                        // during composition, but only for a dialog whose state is present, for
                        // example okay set while onDismiss is null.
                        val onClick = this.onDismiss as Function0<*>?
                            ?: throw IllegalStateException("OkayDialogState missing click handler")
                        OkayDialog(
                            okayState,
                            onClick,
                            null,
                            composer,
                            0,
                            4
                        )
                    }
                    composer.endReplaceGroup()
                    val yesNoState = value.yesNo
                    composer.startReplaceGroup(649127156)
                    if (yesNoState != null) {
                        // onYes is checked before onSelect, so when both are missing the throw
                        // comes from onYes; the message is the same either way.
                        val cb1 = this.onYes as Function2<*, *, *>?
                            ?: throw IllegalStateException("YesNoDialogState missing click handlers")
                        val cb2 = this.onSelect
                            ?: throw IllegalStateException("YesNoDialogState missing click handlers")
                        YesNoDialog(yesNoState, cb1, cb2, composer, 0)
                    }
                    composer.endReplaceGroup()
                    val yesNoNeutralState = value.yesNoNeutral
                    composer.startReplaceGroup(649140990)
                    if (yesNoNeutralState != null) {
                        // Uses the onNo and onSecondary slots, separate from those of the yes/no
                        // dialog.
                        val cb1 = this.onNo as Function2<*, *, *>?
                            ?: throw IllegalStateException("YesNoNeutralDialogState missing click handlers")
                        val cb2 = this.onSecondary
                            ?: throw IllegalStateException("YesNoNeutralDialogState missing click handlers")
                        YesNoNeutralDialog(yesNoNeutralState, cb1, cb2, composer, 0)
                    }
                    composer.endReplaceGroup()
                    val accountRequired = value.accountRequired
                    composer.startReplaceGroup(649156568)
                    if (accountRequired != null) {
                        // All three sheet handlers must be set; the sheet is composed only after
                        // every check passes.
                        val cb1 = this.onDetail as Function0<*>?
                            ?: throw IllegalStateException("AccountRequiredBottomSheetState missing click handlers")
                        val cb2 = this.onTap as Function1<*, *>?
                            ?: throw IllegalStateException("AccountRequiredBottomSheetState missing click handlers")
                        val cb3 = this.onNeutral as Function1<*, *>?
                            ?: throw IllegalStateException("AccountRequiredBottomSheetState missing click handlers")

                        AccountRequiredBottomSheet(
                            accountRequired,
                            cb1,
                            cb2,
                            cb3,
                            null,
                            composer,
                            0
                        )
                    }
                    // After the dialog groups close, the content lambda runs with value.header and
                    // LocalNotificationBanner follows with onAction; both run every time the body
                    // runs, whatever the dialog states.
                    composer.endReplaceGroup()
                    (content as ComposableLambda).invoke(value.header, composer, 0)
                    LocalNotificationBanner(value.banner, onAction, null, composer, 0)
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 2 only adds a fill-size modifier and passes each stored slot, cast back
                    // to its constructor type, to SelectLayoutContent.
                    val fillModifier = Modifier.fillMaxSize()
                    SelectLayoutContent(
                        onYes as androidx.compose.animation.q,
                        onNo as SelectLayoutState,
                        state as AnimatedVisibilityScope,
                        onSelect,
                        onAction,
                        content as Function0<*>,
                        onTap as Function0<*>,
                        onSecondary,
                        onNeutral as Function0<*>,
                        onDismiss as Function0<*>,
                        onDetail as Function0<*>,
                        fillModifier,
                        composer,
                        0
                    )
                }
                return Unit
            }
            else -> {
                // Reached for kind 3; this branch does not read changedArg and has no skip check.
                val composer = composerArg as Composer
                val section = state as NextStepsSectionState
                val onYesHandler = onYes as Function2<*, *, *>
                val onTapHandler = onTap as Function1<*, *>
                val onNeutralHandler = onNeutral as Function1<*, *>
                val contentHandler = content as Function0<*>
                val onDismissHandler = onDismiss as Function1<*, *>
                val onNoHandler = onNo as Function2<*, *, *>
                val onDetailHandler = onDetail as Function1<*, *>

                // Column layout node holding the additional steps
                val columnOptions = columnMeasurePolicy(
                    Arrangement.Top,
                    Alignment.Start,
                    composer,
                    0
                )
                // Same node sequence as kind 0, but with a plain Modifier and Arrangement.Top, so
                // steps stack with no spacing.
                val currentCompositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(Modifier)
                val create = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnOptions, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val set = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                    composer.updateRememberedValue(currentCompositeKeyHash)
                    composer.apply(currentCompositeKeyHash, set)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // One replace group wraps the whole loop, so the number of steps can change
                // between compositions without disturbing slots outside the column.
                composer.startReplaceGroup(-1435768409)

                // Steps are not keyed, so remembered animation state follows each step's position
                // in additionalSteps rather than the step itself; an empty list leaves the column
                // empty.
                val list = section.additionalSteps
                val it = list.iterator()
                while (it.hasNext()) {
                    // The step is the AnimatedContent target state, "additional-next-steps" is its
                    // label, and its content lambda wraps AnimatedRoundContent with this object's
                    // handlers plus the value 1.
                    AnimatedContent(
                        it.next(),
                        null,
                        null,
                        null,
                        "additional-next-steps",
                        null,
                        rememberComposableLambda(
                            -1614198642,
                            AnimatedRoundContent(
                                onSelect,
                                onYesHandler,
                                onSecondary,
                                onTapHandler,
                                onNeutralHandler,
                                onAction,
                                contentHandler,
                                onDismissHandler,
                                onNoHandler,
                                onDetailHandler,
                                1
                            ),
                            composer
                        ),
                        composer,
                        1597440,
                        46
                    )
                }
                // The group closes before the node it sits in, mirroring the order in which they
                // were opened.
                composer.endReplaceGroup()
                composer.endNode()
                return Unit
            }
        }
    }
}
