/*
 * Builds the scoring screen's Compose UI for a fragment. On each composition it observes the view
 * model's base screen state, creates handler lambdas tied to that view model, and passes them with
 * the state to BaseScreen. The content slot given to BaseScreen receives a ScoringContentState. It
 * sets the activity's orientation from that state's mode, creates a much larger second set of
 * handlers, and forwards them in a fixed positional order to ScoringFragmentContent. Each handler
 * is built from the fragment rather than from a captured view model. The inline handlers near the
 * end clear a dialog, alert or notice field, forward an admin-sheet choice or map toggle, or
 * record a source tag, and those that change fields then call updateScreenState.
 */
package com.fenvilin.android.screens.scorecard.scoring

import actions.rememberViewModelAction
import actions.rememberViewModelActionWithArg
import actions.rememberViewModelActionWithFourArgs
import actions.rememberViewModelActionWithTwoArgs
import androidx.compose.runtime.Composer
import androidx.compose.runtime.livedata.observeAsState
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.networking.api.events.models.EventAdminAction
import com.fenvilin.android.screens.base.BaseScreen
import kotlin.jvm.internal.Lambda
import scoringstate.ScoringContentState
import screenstate.InitialState
import tracking.MixpanelSourceTag

/**
 * A two-argument function over a Composer and an Int mask, so it can be passed wherever composable
 * content of that shape is expected. The Lambda arity of 2 matches Function2. It holds only the
 * fragment, and every value it reads comes through fragment.viewModel.
 */
internal class ScoringFragmentContent1(private val fragment: ScoringFragment) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    /**
     * p1 is the composer that every remember and group call below goes through. p2 carries the
     * caller's change flags, which are tested only once, in the skip check.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // Skip check. With p2 = 2, 2 and 11 = 2, so the body is skipped when the composer reports
        // skipping. With p2 = 0 or p2 = 3, the masked value is 0 or 3, and the body always runs.
        if ((p2 and 11) == 2 && p1.skipping) {
            // The composer must be moved past this group before returning, so its slot position
            // stays correct and the UI emitted earlier is kept as it was.
            p1.skipToGroupEnd()
            return
        }
        // observeAsState subscribes to the LiveData while this call stays in composition and
        // recomposes on each new value. InitialState is shown until the first value arrives. The
        // !! on the way into BaseScreen throws a NullPointerException if the value is ever null.
        val state =
            fragment.viewModel.baseScreenState.observeAsState(InitialState, p1).value
        // Handlers for BaseScreen, each built with the view model as its key, so a different view
        // model instance gives new handler objects. rememberViewModelAction takes the view model
        // itself, while the WithArg and WithTwoArgs helpers take it wrapped in a one-element key
        // array.
        val function = rememberViewModelActionWithTwoArgs(arrayOf<Any?>(fragment.viewModel), ScoringFragmentContent1_1(fragment), p1)
        // A one-argument handler. Its parameter type comes from ScoringFragmentContent1_2 and the
        // BaseScreen slot it fills.
        val callback1 = rememberViewModelActionWithArg(arrayOf<Any?>(fragment.viewModel), ScoringFragmentContent1_2(fragment), p1)
        // The numbered handler classes take only the fragment, not the view model or any state
        // snapshot.
        val action = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_3(fragment), p1)
        val function_1 = rememberViewModelActionWithArg(arrayOf<Any?>(fragment.viewModel), ScoringFragmentContent1_4(fragment), p1)
        // action_1 and action_2 are created in this order but passed to BaseScreen reversed, with
        // action_2 before function_1 and action_1 last.
        val action_1 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_5(fragment), p1)
        val action_2 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_6(fragment), p1)
        // callback2 and callback3 fill the two BaseScreen slots right after the pair of nulls that
        // follows callback1.
        val callback2 = rememberViewModelActionWithArg(arrayOf<Any?>(fragment.viewModel), ScoringFragmentContent1_7(fragment), p1)
        val callback3 = rememberViewModelActionWithArg(arrayOf<Any?>(fragment.viewModel), ScoringFragmentContent1_8(fragment), p1)
        // BaseScreen takes the state and handlers by position. The nulls fill slots left empty
        // here. The handler order (action, function, callback1, callback2, callback3, action_2,
        // function_1, action_1) differs from the order of creation, so positions, not variable
        // names, decide which slot each handler fills. Changing BaseScreen's parameter list means
        // recounting these positions, including the trailing integers.
        BaseScreen(
            state!!,
            null,
            null,
            null,
            action,
            function,
            callback1,
            null,
            null,
            callback2,
            callback3,
            action_2,
            function_1,
            action_1,
            b0.e_2.b(p1, 1901186136, { contentState: ScoringContentState, p1: Composer, _: Int ->
                val activity = fragment.requireActivity()
                // Full-user orientation in summary mode, portrait otherwise.
                activity.requestedOrientation =
                    if (contentState.mode === ScoringScreenState.Mode.SUMMARY) {
                        // The orientation is assigned every time this block composes, not only
                        // when the mode changes, so a new mode takes effect on the next
                        // recomposition. === compares the mode by identity, which works for the
                        // enum constant.
                        13
                    } else {
                        1
                    }
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // this block must compose only while it is attached. The resulting value is passed
                // unchanged as ScoringFragmentContent's second argument.
                val backHandler = v3.a_2.H(fragment.requireActivity(), p1)
                // The inner handlers follow the outer pattern, keyed on the view model. Their
                // arity (none, one, two or four arguments) must match the ScoringFragmentContent
                // parameter each one fills.
                val action4 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_1(fragment), p1)
                val action5 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_2(fragment), p1)
                // function2 through function6 are two-argument handlers and fill five consecutive
                // slots right after the two leading zero-argument actions.
                val function2 = rememberViewModelActionWithTwoArgs(
                    arrayOf<Any?>(fragment.viewModel),
                    ScoringFragmentContent1_9_3(
                        fragment
                    ),
                    p1
                )
                val function3 = rememberViewModelActionWithTwoArgs(
                    arrayOf<Any?>(fragment.viewModel),
                    ScoringFragmentContent1_9_4(
                        fragment
                    ),
                    p1
                )
                val function4 = rememberViewModelActionWithTwoArgs(
                    arrayOf<Any?>(fragment.viewModel),
                    ScoringFragmentContent1_9_5(
                        fragment
                    ),
                    p1
                )
                val function5 = rememberViewModelActionWithTwoArgs(
                    arrayOf<Any?>(fragment.viewModel),
                    ScoringFragmentContent1_9_6(
                        fragment
                    ),
                    p1
                )
                val function6 = rememberViewModelActionWithTwoArgs(
                    arrayOf<Any?>(fragment.viewModel),
                    ScoringFragmentContent1_9_7(
                        fragment
                    ),
                    p1
                )
                // callback4 is the first one-argument handler in this block and sits directly
                // after function6 in the call.
                val callback4 =
                    rememberViewModelActionWithArg(
                        arrayOf<Any?>(fragment.viewModel),
                        ScoringFragmentContent1_9_8(fragment),
                        p1
                    )
                val action6 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_9(fragment), p1)
                val action7 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_10(fragment), p1)
                val action8 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_11(fragment), p1)
                val callback5 =
                    rememberViewModelActionWithArg(
                        arrayOf<Any?>(fragment.viewModel),
                        ScoringFragmentContent1_9_12(fragment),
                        p1
                    )
                val action9 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_13(fragment), p1)
                // action10 is created here, but in the ScoringFragmentContent call it is passed
                // after action15, not after action9.
                val action10 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_14(fragment), p1)
                val function7 = rememberViewModelActionWithTwoArgs(
                    arrayOf<Any?>(fragment.viewModel),
                    ScoringFragmentContent1_9_15(
                        fragment
                    ),
                    p1
                )
                val callback6 =
                    rememberViewModelActionWithArg(
                        arrayOf<Any?>(fragment.viewModel),
                        ScoringFragmentContent1_9_16(fragment),
                        p1
                    )
                val action11 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_17(fragment), p1)
                val action12 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_18(fragment), p1)
                val callback7 =
                    rememberViewModelActionWithArg(
                        arrayOf<Any?>(fragment.viewModel),
                        ScoringFragmentContent1_9_19(fragment),
                        p1
                    )
                val action13 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_20(fragment), p1)
                val action14 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_21(fragment), p1)
                val callback8 =
                    rememberViewModelActionWithArg(
                        arrayOf<Any?>(fragment.viewModel),
                        ScoringFragmentContent1_9_22(fragment),
                        p1
                    )
                // action15 through action24 fill consecutive slots, except that action10 is
                // slotted between action15 and action16.
                val action15 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_23(fragment), p1)
                val action16 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_24(fragment), p1)
                val action17 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_25(fragment), p1)
                val action18 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_26(fragment), p1)
                val action19 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_27(fragment), p1)
                val action20 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_28(fragment), p1)
                val action21 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_29(fragment), p1)
                val action22 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_30(fragment), p1)
                val action23 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_31(fragment), p1)
                val action24 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_32(fragment), p1)
                // callback9 and callback10 are each passed right after action24 and action25,
                // matching their creation order.
                val callback9 =
                    rememberViewModelActionWithArg(
                        arrayOf<Any?>(fragment.viewModel),
                        ScoringFragmentContent1_9_33(fragment),
                        p1
                    )
                val action25 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_34(fragment), p1)
                val callback10 =
                    rememberViewModelActionWithArg(
                        arrayOf<Any?>(fragment.viewModel),
                        ScoringFragmentContent1_9_35(fragment),
                        p1
                    )
                val action26 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_36(fragment), p1)
                val action27 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_37(fragment), p1)
                val action28 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_38(fragment), p1)
                val action29 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_39(fragment), p1)
                val action30 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_40(fragment), p1)
                val action31 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_41(fragment), p1)
                // callback11 through callback15 fill five adjacent slots, so an added or removed
                // one-argument handler here shifts every later argument.
                val callback11 =
                    rememberViewModelActionWithArg(
                        arrayOf<Any?>(fragment.viewModel),
                        ScoringFragmentContent1_9_42(fragment),
                        p1
                    )
                val callback12 =
                    rememberViewModelActionWithArg(
                        arrayOf<Any?>(fragment.viewModel),
                        ScoringFragmentContent1_9_43(fragment),
                        p1
                    )
                val callback13 =
                    rememberViewModelActionWithArg(
                        arrayOf<Any?>(fragment.viewModel),
                        ScoringFragmentContent1_9_44(fragment),
                        p1
                    )
                val callback14 =
                    rememberViewModelActionWithArg(
                        arrayOf<Any?>(fragment.viewModel),
                        ScoringFragmentContent1_9_45(fragment),
                        p1
                    )
                val callback15 =
                    rememberViewModelActionWithArg(
                        arrayOf<Any?>(fragment.viewModel),
                        ScoringFragmentContent1_9_46(fragment),
                        p1
                    )
                // action32 and action33 sit between callback15 and callback16, as in the call
                // below.
                val action32 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_47(fragment), p1)
                val action33 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_48(fragment), p1)
                val callback16 =
                    rememberViewModelActionWithArg(
                        arrayOf<Any?>(fragment.viewModel),
                        ScoringFragmentContent1_9_49(fragment),
                        p1
                    )
                val callback17 =
                    rememberViewModelActionWithArg(
                        arrayOf<Any?>(fragment.viewModel),
                        ScoringFragmentContent1_9_50(fragment),
                        p1
                    )
                val callback18 =
                    rememberViewModelActionWithArg(
                        arrayOf<Any?>(fragment.viewModel),
                        ScoringFragmentContent1_9_51(fragment),
                        p1
                    )
                // action34 through action40 go in consecutive slots, but action41 through action44
                // are separated from them by action61 and action62.
                val action34 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_52(fragment), p1)
                val action35 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_53(fragment), p1)
                val action36 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_54(fragment), p1)
                val action37 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_55(fragment), p1)
                val action38 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_56(fragment), p1)
                val action39 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_57(fragment), p1)
                val action40 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_58(fragment), p1)
                val action41 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_59(fragment), p1)
                val action42 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_60(fragment), p1)
                val action43 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_61(fragment), p1)
                val action44 = rememberViewModelAction(fragment.viewModel, ScoringFragmentContent1_9_62(fragment), p1)
                // function8 is the last two-argument handler and is passed right before the three
                // four-argument ones.
                val function8 = rememberViewModelActionWithTwoArgs(
                    arrayOf<Any?>(fragment.viewModel),
                    ScoringFragmentContent1_9_63(
                        fragment
                    ),
                    p1
                )
                // function9 through function11 take four arguments each and fill the slots after
                // function8 in creation order.
                val function9 = rememberViewModelActionWithFourArgs(
                    arrayOf<Any?>(fragment.viewModel),
                    ScoringFragmentContent1_9_64(
                        fragment
                    ),
                    p1
                )
                val function10 = rememberViewModelActionWithFourArgs(
                    arrayOf<Any?>(fragment.viewModel),
                    ScoringFragmentContent1_9_65(
                        fragment
                    ),
                    p1
                )
                val function11 = rememberViewModelActionWithFourArgs(
                    arrayOf<Any?>(fragment.viewModel),
                    ScoringFragmentContent1_9_66(
                        fragment
                    ),
                    p1
                )
                // function12 is remembered inline rather than through a helper. The view model is
                // the only key, and the stored value is a three-argument function.
                val vararg = arrayOf<Any?>(fragment.viewModel)
                // This object is built on every pass. It is kept only when nothing is cached yet
                // or the key changed; otherwise this new instance is discarded and the cached one
                // is used.
                val lamId =
                    ScoringFragmentContent1_9_67(
                        fragment
                    )
                // The two group starts here must be matched by the two ends below. The changed and
                // rememberedValue calls have to sit between them so they read this group's own
                // slots. The integer keys mark these groups in the composer and are not decoded
                // here.
                p1.startReplaceableGroup(970521500)
                // copyOf(1) gives a one-element copy of the key array, which here holds only the
                // view model.
                val varargVal = vararg.copyOf(1)
                p1.startReplaceableGroup(-568225417)
                // Reuse the remembered lambda unless one of the keys changed.
                var invalid = false
                // On the first composition changed reports the key as new, so invalid becomes
                // true. On later passes with the same view model, changed returns false and
                // invalid stays false. The non-short-circuit or calls changed for every key, even
                // after one has already differed.
                for (value in varargVal) {
                    invalid = invalid or p1.changed(value)
                }
                // rememberedValue returns Composer.Empty when nothing has been stored yet, which
                // forces the else branch on the first composition.
                val cached = p1.rememberedValue()
                val lamValue: Any? = if (!invalid && cached !== Composer.Empty) {
                    cached
                } else {
                    // The new instance is stored before it is returned, so the next pass finds and
                    // reuses it for as long as the key holds.
                    p1.updateRememberedValue(lamId)
                    lamId
                }
                // Closes the inner group first, then the outer one. Reversing or dropping either
                // end would unbalance the composer's group stack.
                p1.endReplaceableGroup()
                // The slot must hold a three-argument function, or the cast throws
                // ClassCastException. The star projections leave the argument types unchecked
                // here.
                val function12 = lamValue as Function3<*, *, *, *>
                p1.endReplaceableGroup()
                // From here on the helpers take the numbered classes up to
                // ScoringFragmentContent1_9_93. Inline lambdas follow, then numbered classes again
                // from 1_9_100.
                val action45 = rememberViewModelAction(
                    fragment.viewModel,
                    ScoringFragmentContent1_9_68(
                        fragment
                    ),
                    p1
                )
                val action46 = rememberViewModelAction(
                    fragment.viewModel,
                    ScoringFragmentContent1_9_69(
                        fragment
                    ),
                    p1
                )
                // callback19 sits between action46 and action47 in the call, in the same place as
                // in creation order.
                val callback19 =
                    rememberViewModelActionWithArg(
                        arrayOf<Any?>(fragment.viewModel),
                        ScoringFragmentContent1_9_70(fragment),
                        p1
                    )
                val action47 = rememberViewModelAction(
                    fragment.viewModel,
                    ScoringFragmentContent1_9_71(
                        fragment
                    ),
                    p1
                )
                val action48 = rememberViewModelAction(
                    fragment.viewModel,
                    ScoringFragmentContent1_9_72(
                        fragment
                    ),
                    p1
                )
                val action49 = rememberViewModelAction(
                    fragment.viewModel,
                    ScoringFragmentContent1_9_73(
                        fragment
                    ),
                    p1
                )
                val action50 = rememberViewModelAction(
                    fragment.viewModel,
                    ScoringFragmentContent1_9_74(
                        fragment
                    ),
                    p1
                )
                val action51 = rememberViewModelAction(
                    fragment.viewModel,
                    ScoringFragmentContent1_9_75(
                        fragment
                    ),
                    p1
                )
                val action52 = rememberViewModelAction(
                    fragment.viewModel,
                    ScoringFragmentContent1_9_76(
                        fragment
                    ),
                    p1
                )
                val action53 = rememberViewModelAction(
                    fragment.viewModel,
                    ScoringFragmentContent1_9_77(
                        fragment
                    ),
                    p1
                )
                val action54 = rememberViewModelAction(
                    fragment.viewModel,
                    ScoringFragmentContent1_9_78(
                        fragment
                    ),
                    p1
                )
                // callback20 and callback21 follow action54 directly and come before action55.
                val callback20 =
                    rememberViewModelActionWithArg(
                        arrayOf<Any?>(fragment.viewModel),
                        ScoringFragmentContent1_9_79(fragment),
                        p1
                    )
                val callback21 =
                    rememberViewModelActionWithArg(
                        arrayOf<Any?>(fragment.viewModel),
                        ScoringFragmentContent1_9_80(fragment),
                        p1
                    )
                val action55 = rememberViewModelAction(
                    fragment.viewModel,
                    ScoringFragmentContent1_9_81(
                        fragment
                    ),
                    p1
                )
                val action56 = rememberViewModelAction(
                    fragment.viewModel,
                    ScoringFragmentContent1_9_82(
                        fragment
                    ),
                    p1
                )
                val action57 = rememberViewModelAction(
                    fragment.viewModel,
                    ScoringFragmentContent1_9_83(
                        fragment
                    ),
                    p1
                )
                val action58 = rememberViewModelAction(
                    fragment.viewModel,
                    ScoringFragmentContent1_9_84(
                        fragment
                    ),
                    p1
                )
                val action59 = rememberViewModelAction(
                    fragment.viewModel,
                    ScoringFragmentContent1_9_85(
                        fragment
                    ),
                    p1
                )
                // callback22, action60 and callback23 fill adjacent slots, followed by action63
                // rather than action61, which was already passed earlier.
                val callback22 =
                    rememberViewModelActionWithArg(
                        arrayOf<Any?>(fragment.viewModel),
                        ScoringFragmentContent1_9_86(fragment),
                        p1
                    )
                val action60 = rememberViewModelAction(
                    fragment.viewModel,
                    ScoringFragmentContent1_9_87(
                        fragment
                    ),
                    p1
                )
                val callback23 =
                    rememberViewModelActionWithArg(
                        arrayOf<Any?>(fragment.viewModel),
                        ScoringFragmentContent1_9_88(fragment),
                        p1
                    )
                // action61 and action62 are created here, but they are passed much earlier in the
                // call, between action40 and action41.
                val action61 = rememberViewModelAction(
                    fragment.viewModel,
                    ScoringFragmentContent1_9_89(
                        fragment
                    ),
                    p1
                )
                val action62 = rememberViewModelAction(
                    fragment.viewModel,
                    ScoringFragmentContent1_9_90(
                        fragment
                    ),
                    p1
                )
                val action63 = rememberViewModelAction(
                    fragment.viewModel,
                    ScoringFragmentContent1_9_91(
                        fragment
                    ),
                    p1
                )
                val action64 = rememberViewModelAction(
                    fragment.viewModel,
                    ScoringFragmentContent1_9_92(
                        fragment
                    ),
                    p1
                )
                val action65 = rememberViewModelAction(
                    fragment.viewModel,
                    ScoringFragmentContent1_9_93(
                        fragment
                    ),
                    p1
                )
                // The inline handlers capture the fragment and read fragment.viewModel each time
                // they run, the same way the numbered classes are given the fragment.
                val action66 = rememberViewModelAction(
                    fragment.viewModel,
                    {
                        val model = fragment.viewModel
                        // Setting the field calls nothing by itself. The updateScreenState call
                        // after it is the step these handlers use to publish the change.
                        model.dialogState = null
                        model.updateScreenState()
                    },
                    p1
                )
                // Same shape as the dialog handler, but for alertState. Either field can be
                // cleared without touching the other.
                val action67 = rememberViewModelAction(
                    fragment.viewModel,
                    {
                        val model = fragment.viewModel
                        model.alertState = null
                        model.updateScreenState()
                    },
                    p1
                )
                // Forwards the selected EventAdminAction.Type unchanged. Any handling of an
                // unexpected type happens inside onEventAdminSheetItemClicked.
                val callback24 = rememberViewModelActionWithArg(
                    arrayOf<Any?>(fragment.viewModel),
                    { type: EventAdminAction.Type ->
                        fragment.viewModel.onEventAdminSheetItemClicked(
                            type
                        )
                    },
                    p1
                )
                // Clears the notice. Only when a sheet is showing does it rebuild it from
                // createSheetState and publish.
                val action68 = rememberViewModelAction(
                    fragment.viewModel,
                    {
                        val model = fragment.viewModel
                        model.noticeState = null
                        // When sheetState is null, this handler clears noticeState and does not
                        // call updateScreenState.
                        if (model.sheetState != null) {
                            // The sheet is replaced with a freshly built one rather than kept, so
                            // its contents are rebuilt now that the notice is gone.
                            model.sheetState = model.createSheetState()
                            model.updateScreenState()
                        }
                    },
                    p1
                )
                // Passes the Boolean straight through. True and false both go to
                // onMapThisRoundChanged, with no filtering here.
                val callback25 =
                    rememberViewModelActionWithArg(
                        arrayOf<Any?>(fragment.viewModel),
                        { mapThisRound: Boolean ->
                            fragment.viewModel.onMapThisRoundChanged(mapThisRound)
                        },
                        p1
                    )
                // Records where a later action started from. The source tag pairs the current
                // scorecard id with the scoring menu source.
                val action69 = rememberViewModelAction(
                    fragment.viewModel,
                    {
                        val model = fragment.viewModel
                        val source = MixpanelEventSource.SCORING_MENU
                        // The handler and scorecard are read when the click runs, not when the
                        // lambda is remembered, so the id belongs to the scorecard current at
                        // click time.
                        val handler = model.scoringDataHandler
                        val id = handler.scorecard().id()
                        // Any earlier pendingSourceTag is overwritten. The updateScreenState call
                        // that follows publishes the new one.
                        model.pendingSourceTag = MixpanelSourceTag(id, source)
                        model.updateScreenState()
                    },
                    p1
                )
                // action70 through action73 close the argument list, but action73 is passed before
                // action72.
                val action70 = rememberViewModelAction(
                    fragment.viewModel,
                    ScoringFragmentContent1_9_100(
                        fragment
                    ),
                    p1
                )
                val action71 = rememberViewModelAction(
                    fragment.viewModel,
                    ScoringFragmentContent1_9_101(
                        fragment
                    ),
                    p1
                )
                val action72 = rememberViewModelAction(
                    fragment.viewModel,
                    ScoringFragmentContent1_9_102(
                        fragment
                    ),
                    p1
                )
                val action73 = rememberViewModelAction(
                    fragment.viewModel,
                    ScoringFragmentContent1_9_103(
                        fragment
                    ),
                    p1
                )
                // Arguments are positional and several differ from creation order. action10 comes
                // after action15. action61 and action62 come between action40 and action41.
                // action73 comes before action72. Keep these positions when adding or renaming
                // handlers. contentState and backHandler lead, and p1 with the trailing integers
                // ends the list.
                ScoringFragmentContent(
                    contentState,
                    backHandler,
                    action4,
                    action5,
                    function2,
                    function3,
                    function4,
                    function5,
                    function6,
                    callback4,
                    action6,
                    action7,
                    action8,
                    callback5,
                    action9,
                    function7,
                    callback6,
                    action11,
                    action12,
                    callback7,
                    action13,
                    action14,
                    callback8,
                    action15,
                    action10,
                    action16,
                    action17,
                    action18,
                    action19,
                    action20,
                    action21,
                    action22,
                    action23,
                    action24,
                    callback9,
                    action25,
                    callback10,
                    action26,
                    action27,
                    action28,
                    action29,
                    action30,
                    action31,
                    callback11,
                    callback12,
                    callback13,
                    callback14,
                    callback15,
                    action32,
                    action33,
                    callback16,
                    callback17,
                    callback18,
                    action34,
                    action35,
                    action36,
                    action37,
                    action38,
                    action39,
                    action40,
                    action61,
                    action62,
                    action41,
                    action42,
                    action43,
                    action44,
                    function8,
                    function9,
                    function10,
                    function11,
                    function12,
                    action45,
                    action46,
                    callback19,
                    action47,
                    action48,
                    action49,
                    action50,
                    action51,
                    action52,
                    action53,
                    action54,
                    callback20,
                    callback21,
                    action55,
                    action56,
                    action57,
                    action58,
                    action59,
                    callback22,
                    action60,
                    callback23,
                    action63,
                    action64,
                    action65,
                    action66,
                    action67,
                    callback24,
                    action68,
                    callback25,
                    action69,
                    action70,
                    action71,
                    action73,
                    action72,
                    p1,
                    8,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0
                )
            }),
            p1,
            0,
            24576,
            398
        )
    }
}
