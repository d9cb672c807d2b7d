/*
 * Packages the arguments of one composable call so it can be run later as a two-argument action
 * taking the composer and an int. Each constructor stores its values in shared Object slots and
 * two int fields and records a kind; invoke switches on that kind, casts the slots back and calls
 * the matching UI function. For every kind, the values reach the target in the same order the
 * constructor received them, though slot names do not follow their contents. Kinds 3 to 13 also
 * forward the second invoke argument and return the callee's result; the rest return Unit.
 */
package app.course.display;

import app.animation.PhotoSlotTransition;
import app.compose.screens2.ScorecardUiKt;
import app.contentscale.ContentScaling;
import app.course.state2.CourseComposablesKt;
import app.course.state2.PhotoSlot;
import app.encoding.AbstractValueEncoder;
import app.functions.ActionCallback;
import app.functions.TwoArgAction;
import app.functions.ValueCallback;
import app.graphics.ImageFilter;
import app.image.ImageComposablesKt;
import app.image.ImageModel;
import app.layout.PaddingValues;
import app.modifier.ComposeModifier;
import app.players.SelectPlayersViewModel;
import app.runtime.Composer;
import app.runtime.ComposerKt;
import app.sheet.SearchFilterSheetState;
import app.teams.TeamPlayerListState;
import app.ui.compose5.ComposeScreensKt;

import io.intercom.android.sdk.m5.conversation.states.TopAppBarUiState;
import io.intercom.android.sdk.m5.conversation.ui.components.ConversationTopAppBarKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputButtonKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputType;
import io.intercom.android.sdk.m5.conversation.ui.components.row.TicketStatusRowKt;
import io.intercom.android.sdk.survey.SurveyUiColors;
import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.components.SurveyCtaButtonComponentKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.choice.MultipleChoiceQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.dropdown.DropDownQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.UploadFileQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.NumericRatingQuestionKt;
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;
import io.intercom.android.sdk.tickets.create.ui.CreateTicketContentScreenKt;
import io.intercom.android.sdk.ui.preview.data.IntercomPreviewArgs;
import io.intercom.android.sdk.ui.preview.ui.PreviewRootScreenKt;
import io.intercom.android.sdk.ui.preview.viewmodel.PreviewViewModel;

import java.util.List;

import kotlin.Unit;

/**
 * All fields are final and set only by the constructors, so repeated invokes reuse the same
 * captured values.
 */
public final class ScreenContentWrapper implements TwoArgAction {
    // Selects which composable invoke() forwards to.
    public final int kind;
    /**
     * screenArgs, callbackA, callbackB, modifier, callbackC and extra are untyped slots whose
     * content depends on kind: for kind 17 modifier holds an ActionCallback and extra a PhotoSlot,
     * and for kind 5 five of them hold strings. Whatever a constructor puts in a slot, the invoke
     * case for its kind must cast it to the same type, or invoke throws ClassCastException.
     */
    public final Object screenArgs;
    public final Object callbackA;
    public final Object modifier;
    public final Object callbackB;
    public final Object callbackC;
    public final Object extra;
    /**
     * First int forwarded with each call. Cases 0, 1, 2, 14, 15 and 16 set its lowest bit and pass
     * it through updateChangedFlags; cases 3 to 13 pass it unchanged; kind 17 passes it unchanged
     * as a positional argument to showPhotoSlot, just before the photo slot.
     */
    public final int changedFlags;
    /**
     * Second int. Cases 0, 1, 2 and 16 pass it unchanged, cases 14 and 15 pass it through
     * updateChangedFlags without touching its bits, and kind 17 sets its lowest bit and uses it as
     * the flags word.
     */
    public final int changedFlags2;

    /**
     * Kind 0, for PhotoGrid: every value goes to the slot of the same name, and invoke passes them
     * back in this parameter order.
     */
    public ScreenContentWrapper(PhotoScrollingListState screenArgs, ActionCallback callbackA, TwoArgAction callbackB, ValueCallback callbackC, ValueCallback extra, ComposeModifier modifier, int changedFlags, int changedFlags2) {
        this.kind = 0;
        this.screenArgs = screenArgs;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.extra = extra;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Kind 1, for DismissibleDialog: the view model goes in screenArgs, the padding in callbackC
     * and the composable lambda in extra; invoke restores this parameter order.
     */
    public ScreenContentWrapper(ActionCallback actionCallback, ComposeModifier composeModifier, SelectPlayersViewModel selectPlayersViewModel, PaddingValues paddingValues, TwoArgAction twoArgAction, androidx.compose.runtime.internal.a_2 composableLambda, int i, int i2) {
        this.kind = 1;
        this.callbackA = actionCallback;
        this.modifier = composeModifier;
        this.screenArgs = selectPlayersViewModel;
        this.callbackC = paddingValues;
        this.callbackB = twoArgAction;
        this.extra = composableLambda;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    /**
     * Kind 2, for TeamPlayerList: the four value callbacks fill callbackC, extra, callbackA and
     * callbackB in turn, which is the order invoke reads them back, so the list receives them as
     * given here.
     */
    public ScreenContentWrapper(TeamPlayerListState screenArgs, ValueCallback callbackC, ValueCallback extra, ValueCallback callbackA, ValueCallback callbackB, ComposeModifier modifier, int changedFlags, int changedFlags2) {
        this.kind = 2;
        this.screenArgs = screenArgs;
        this.callbackC = callbackC;
        this.extra = extra;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Kind 17, for showPhotoSlot: i is an argument of that call, not a flags word, so it sits in
     * changedFlags while i2 carries the flags; the second action callback is stored in modifier.
     */
    public ScreenContentWrapper(androidx.compose.animation.q animationScope, PhotoSlotTransition slotTransition, int i, PhotoSlot photoSlot, ActionCallback actionCallback, ActionCallback actionCallback2, ValueCallback valueCallback, int i2) {
        this.kind = 17;
        this.screenArgs = animationScope;
        this.callbackB = slotTransition;
        this.changedFlags = i;
        this.extra = photoSlot;
        this.callbackA = actionCallback;
        this.modifier = actionCallback2;
        this.callbackC = valueCallback;
        this.changedFlags2 = i2;
    }

    /**
     * Caller-chosen kind with a plain six-slot layout; cases 3 and 5 read their values in exactly
     * this order.
     */
    public ScreenContentWrapper(Object screenArgs, Object callbackA, Object callbackB, Object modifier, Object callbackC, Object extra, int i, int i2, int i3) {
        this.kind = i3;
        this.screenArgs = screenArgs;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.modifier = modifier;
        this.callbackC = callbackC;
        this.extra = extra;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    /**
     * Kind 4, for the camera input button: the type goes in screenArgs, the value callback in
     * callbackC, the two action callbacks in callbackA and extra, and the two-argument action in
     * callbackB.
     */
    public ScreenContentWrapper(ComposeModifier composeModifier, CameraInputType cameraInputType, ValueCallback valueCallback, ActionCallback actionCallback, ActionCallback actionCallback2, TwoArgAction twoArgAction, int i, int i2) {
        this.kind = 4;
        this.modifier = composeModifier;
        this.screenArgs = cameraInputType;
        this.callbackC = valueCallback;
        this.callbackA = actionCallback;
        this.extra = actionCallback2;
        this.callbackB = twoArgAction;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    /**
     * Caller-chosen kind; this layout (question model, answer, value callback, extra object,
     * two-argument action) is what cases 7 to 11 read, with i3 picking the question type. extra
     * holds survey colors for most of them, but a second value callback for case 10.
     */
    public ScreenContentWrapper(ComposeModifier composeModifier, SurveyData.Step.Question.QuestionModel questionModel, Answer answer, ValueCallback valueCallback, Object obj, TwoArgAction twoArgAction, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = composeModifier;
        this.screenArgs = questionModel;
        this.callbackA = answer;
        this.callbackC = valueCallback;
        this.extra = obj;
        this.callbackB = twoArgAction;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    /**
     * Kind 12, for the ticket form content: the two action callbacks go in callbackA and
     * callbackB, the two value callbacks in callbackC and extra.
     */
    public ScreenContentWrapper(ComposeModifier composeModifier, CreateTicketViewModel.CreateTicketFormUiState.Content content, ActionCallback actionCallback, ActionCallback actionCallback2, ValueCallback valueCallback, ValueCallback valueCallback2, int i, int i2) {
        this.kind = 12;
        this.modifier = composeModifier;
        this.screenArgs = content;
        this.callbackA = actionCallback;
        this.callbackB = actionCallback2;
        this.callbackC = valueCallback;
        this.extra = valueCallback2;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    /**
     * Caller-chosen kind; cases 6 and 13 read this layout, with obj in screenArgs, obj2 in
     * callbackB and obj3 in extra. For case 6 these are text, a list and survey colors; for case
     * 13, preview args, a preview view model and a value callback.
     */
    public ScreenContentWrapper(ComposeModifier composeModifier, Object obj, Object obj2, ActionCallback actionCallback, ValueCallback valueCallback, Object obj3, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = composeModifier;
        this.screenArgs = obj;
        this.callbackB = obj2;
        this.callbackA = actionCallback;
        this.callbackC = valueCallback;
        this.extra = obj3;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    /**
     * Caller-chosen kind for the image cases: 14 expects an ImageFilter in extra, 15 a composable
     * lambda. The string goes in callbackA and the content scaling in callbackB.
     */
    public ScreenContentWrapper(ImageModel imageModel, String str, ComposeModifier composeModifier, ValueCallback valueCallback, ContentScaling contentScaling, Object obj, int i, int i2, int i3) {
        this.kind = i3;
        this.screenArgs = imageModel;
        this.callbackA = str;
        this.modifier = composeModifier;
        this.callbackC = valueCallback;
        this.callbackB = contentScaling;
        this.extra = obj;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    /**
     * Kind 16, for FilterDialog: the three action callbacks fill callbackA, callbackC and extra in
     * that order, and the two-argument action goes in callbackB.
     */
    public ScreenContentWrapper(SearchFilterSheetState searchFilterSheetState, ActionCallback actionCallback, ActionCallback actionCallback2, ActionCallback actionCallback3, TwoArgAction twoArgAction, ComposeModifier composeModifier, int i, int i2) {
        this.kind = 16;
        this.screenArgs = searchFilterSheetState;
        this.callbackA = actionCallback;
        this.callbackC = actionCallback2;
        this.extra = actionCallback3;
        this.callbackB = twoArgAction;
        this.modifier = composeModifier;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                PhotoScrollingListState photoScrollingListState = (PhotoScrollingListState) this.screenArgs;
                ActionCallback actionCallback = (ActionCallback) this.callbackA;
                TwoArgAction twoArgAction = (TwoArgAction) this.callbackB;
                ValueCallback valueCallback = (ValueCallback) this.callbackC;
                ValueCallback valueCallback2 = (ValueCallback) this.extra;
                ComposeModifier composeModifier = (ComposeModifier) this.modifier;
                Composer composer = (Composer) obj;
                // The first flags word gets its lowest bit set before updateChangedFlags, the same
                // way as in cases 1, 2 and 16; the second word is passed as stored.
                AbstractValueEncoder.PhotoGrid(photoScrollingListState, actionCallback, twoArgAction, valueCallback, valueCallback2, composeModifier, composer, ComposerKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
                return Unit.INSTANCE;
            }
            case 1: {
                ActionCallback actionCallback = (ActionCallback) this.callbackA;
                ComposeModifier composeModifier = (ComposeModifier) this.modifier;
                SelectPlayersViewModel selectPlayersViewModel = (SelectPlayersViewModel) this.screenArgs;
                PaddingValues paddingValues = (PaddingValues) this.callbackC;
                TwoArgAction twoArgAction = (TwoArgAction) this.callbackB;
                androidx.compose.runtime.internal.a_2 composableLambda = (androidx.compose.runtime.internal.a_2) this.extra;
                Composer composer = (Composer) obj;
                // The view model, padding and lambda come from screenArgs, callbackC and extra,
                // restoring the argument order given to the constructor.
                ComposeScreensKt.DismissibleDialog(actionCallback, composeModifier, selectPlayersViewModel, paddingValues, twoArgAction, composableLambda, composer, ComposerKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
                return Unit.INSTANCE;
            }
            case 2: {
                TeamPlayerListState teamPlayerListState = (TeamPlayerListState) this.screenArgs;
                ValueCallback valueCallback = (ValueCallback) this.callbackC;
                ValueCallback valueCallback2 = (ValueCallback) this.extra;
                ValueCallback valueCallback3 = (ValueCallback) this.callbackA;
                ValueCallback valueCallback4 = (ValueCallback) this.callbackB;
                ComposeModifier composeModifier = (ComposeModifier) this.modifier;
                Composer composer = (Composer) obj;
                // Callbacks are read from callbackC, extra, callbackA and callbackB, undoing the
                // constructor's reshuffle.
                ComposeScreensKt.TeamPlayerList(teamPlayerListState, valueCallback, valueCallback2, valueCallback3, valueCallback4, composeModifier, composer, ComposerKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
                return Unit.INSTANCE;
            }
            case 3: {
                TopAppBarUiState topAppBarUiState = (TopAppBarUiState) this.screenArgs;
                ActionCallback actionCallback = (ActionCallback) this.callbackA;
                ActionCallback actionCallback2 = (ActionCallback) this.callbackB;
                // This case keeps an ActionCallback in the modifier slot.
                ActionCallback actionCallback3 = (ActionCallback) this.modifier;
                ValueCallback valueCallback = (ValueCallback) this.callbackC;
                ValueCallback valueCallback2 = (ValueCallback) this.extra;
                Composer composer = (Composer) obj;
                // Unboxed second invoke argument, passed last after the composer; the two stored
                // ints go in unchanged before them.
                int intValue = (Integer) obj2;
                // The callee's return value is returned as is instead of Unit, as in cases 4 to
                // 13.
                return ConversationTopAppBarKt.a(topAppBarUiState, actionCallback, actionCallback2, actionCallback3, valueCallback, valueCallback2, this.changedFlags, this.changedFlags2, composer, intValue);
            }
            case 4: {
                ComposeModifier composeModifier = (ComposeModifier) this.modifier;
                CameraInputType cameraInputType = (CameraInputType) this.screenArgs;
                ValueCallback valueCallback = (ValueCallback) this.callbackC;
                ActionCallback actionCallback = (ActionCallback) this.callbackA;
                // The second action callback was stored in extra by the kind-4 constructor.
                ActionCallback actionCallback2 = (ActionCallback) this.extra;
                TwoArgAction twoArgAction = (TwoArgAction) this.callbackB;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return CameraInputButtonKt.a(composeModifier, cameraInputType, valueCallback, actionCallback, actionCallback2, twoArgAction, this.changedFlags, this.changedFlags2, composer, intValue);
            }
            case 5: {
                // Every slot except modifier holds a String here; a non-string stored by the
                // constructor fails this cast.
                String text = (String) this.screenArgs;
                String text2 = (String) this.callbackA;
                String text3 = (String) this.callbackB;
                ComposeModifier composeModifier = (ComposeModifier) this.modifier;
                String text4 = (String) this.callbackC;
                String text5 = (String) this.extra;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return TicketStatusRowKt.b(text, text2, text3, composeModifier, text4, text5, this.changedFlags, this.changedFlags2, composer, intValue);
            }
            case 6: {
                ComposeModifier composeModifier = (ComposeModifier) this.modifier;
                String text = (String) this.screenArgs;
                // The list arrives in callbackB, following the layout of the obj/obj2/obj3
                // constructor.
                List list = (List) this.callbackB;
                ActionCallback actionCallback = (ActionCallback) this.callbackA;
                ValueCallback valueCallback = (ValueCallback) this.callbackC;
                SurveyUiColors surveyUiColors = (SurveyUiColors) this.extra;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return SurveyCtaButtonComponentKt.c(composeModifier, text, list, actionCallback, valueCallback, surveyUiColors, this.changedFlags, this.changedFlags2, composer, intValue);
            }
            case 7: {
                ComposeModifier composeModifier = (ComposeModifier) this.modifier;
                // Cases 7 to 11 share one layout and differ in the question model type cast from
                // screenArgs, the target function and, for case 10, the type of extra; a model of
                // the wrong type for the kind fails this cast.
                SurveyData.Step.Question.MultipleChoiceQuestionModel questionModel = (SurveyData.Step.Question.MultipleChoiceQuestionModel) this.screenArgs;
                Answer answer = (Answer) this.callbackA;
                ValueCallback valueCallback = (ValueCallback) this.callbackC;
                SurveyUiColors surveyUiColors = (SurveyUiColors) this.extra;
                TwoArgAction twoArgAction = (TwoArgAction) this.callbackB;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return MultipleChoiceQuestionKt.d(composeModifier, questionModel, answer, valueCallback, surveyUiColors, twoArgAction, this.changedFlags, this.changedFlags2, composer, intValue);
            }
            case 8: {
                ComposeModifier composeModifier = (ComposeModifier) this.modifier;
                SurveyData.Step.Question.SingleChoiceQuestionModel questionModel = (SurveyData.Step.Question.SingleChoiceQuestionModel) this.screenArgs;
                Answer answer = (Answer) this.callbackA;
                ValueCallback valueCallback = (ValueCallback) this.callbackC;
                SurveyUiColors surveyUiColors = (SurveyUiColors) this.extra;
                TwoArgAction twoArgAction = (TwoArgAction) this.callbackB;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return SingleChoiceQuestionKt.d(composeModifier, questionModel, answer, valueCallback, surveyUiColors, twoArgAction, this.changedFlags, this.changedFlags2, composer, intValue);
            }
            case 9: {
                ComposeModifier composeModifier = (ComposeModifier) this.modifier;
                SurveyData.Step.Question.DropDownQuestionModel questionModel = (SurveyData.Step.Question.DropDownQuestionModel) this.screenArgs;
                Answer answer = (Answer) this.callbackA;
                ValueCallback valueCallback = (ValueCallback) this.callbackC;
                SurveyUiColors surveyUiColors = (SurveyUiColors) this.extra;
                TwoArgAction twoArgAction = (TwoArgAction) this.callbackB;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return DropDownQuestionKt.e(composeModifier, questionModel, answer, valueCallback, surveyUiColors, twoArgAction, this.changedFlags, this.changedFlags2, composer, intValue);
            }
            case 10: {
                ComposeModifier composeModifier = (ComposeModifier) this.modifier;
                SurveyData.Step.Question.UploadFileQuestionModel questionModel = (SurveyData.Step.Question.UploadFileQuestionModel) this.screenArgs;
                Answer answer = (Answer) this.callbackA;
                ValueCallback valueCallback = (ValueCallback) this.callbackC;
                // Unlike its neighbours, this case reads a value callback from extra rather than
                // survey colors.
                ValueCallback valueCallback2 = (ValueCallback) this.extra;
                TwoArgAction twoArgAction = (TwoArgAction) this.callbackB;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return UploadFileQuestionKt.c(composeModifier, questionModel, answer, valueCallback, valueCallback2, twoArgAction, this.changedFlags, this.changedFlags2, composer, intValue);
            }
            case 11: {
                ComposeModifier composeModifier = (ComposeModifier) this.modifier;
                SurveyData.Step.Question.NumericRatingQuestionModel questionModel = (SurveyData.Step.Question.NumericRatingQuestionModel) this.screenArgs;
                Answer answer = (Answer) this.callbackA;
                ValueCallback valueCallback = (ValueCallback) this.callbackC;
                SurveyUiColors surveyUiColors = (SurveyUiColors) this.extra;
                TwoArgAction twoArgAction = (TwoArgAction) this.callbackB;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return NumericRatingQuestionKt.e(composeModifier, questionModel, answer, valueCallback, surveyUiColors, twoArgAction, this.changedFlags, this.changedFlags2, composer, intValue);
            }
            case 12: {
                ComposeModifier composeModifier = (ComposeModifier) this.modifier;
                CreateTicketViewModel.CreateTicketFormUiState.Content content = (CreateTicketViewModel.CreateTicketFormUiState.Content) this.screenArgs;
                // Both action callbacks, then both value callbacks, in constructor order.
                ActionCallback actionCallback = (ActionCallback) this.callbackA;
                ActionCallback actionCallback2 = (ActionCallback) this.callbackB;
                ValueCallback valueCallback = (ValueCallback) this.callbackC;
                ValueCallback valueCallback2 = (ValueCallback) this.extra;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return CreateTicketContentScreenKt.d(composeModifier, content, actionCallback, actionCallback2, valueCallback, valueCallback2, this.changedFlags, this.changedFlags2, composer, intValue);
            }
            case 13: {
                ComposeModifier composeModifier = (ComposeModifier) this.modifier;
                IntercomPreviewArgs previewArgs = (IntercomPreviewArgs) this.screenArgs;
                // The view model was stored through callbackB, matching the obj2 parameter.
                PreviewViewModel previewViewModel = (PreviewViewModel) this.callbackB;
                ActionCallback actionCallback = (ActionCallback) this.callbackA;
                ValueCallback valueCallback = (ValueCallback) this.callbackC;
                ValueCallback valueCallback2 = (ValueCallback) this.extra;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return PreviewRootScreenKt.f(composeModifier, previewArgs, previewViewModel, actionCallback, valueCallback, valueCallback2, this.changedFlags, this.changedFlags2, composer, intValue);
            }
            case 14: {
                ImageModel imageModel = (ImageModel) this.screenArgs;
                String string = (String) this.callbackA;
                ComposeModifier composeModifier = (ComposeModifier) this.modifier;
                ValueCallback valueCallback = (ValueCallback) this.callbackC;
                ContentScaling contentScaling = (ContentScaling) this.callbackB;
                ImageFilter imageFilter = (ImageFilter) this.extra;
                Composer composer = (Composer) obj;
                // Both flag words go through updateChangedFlags here, and only the first has its
                // lowest bit set; case 15 does the same.
                ImageComposablesKt.imageWithFilter(imageModel, string, composeModifier, valueCallback, contentScaling, imageFilter, composer, ComposerKt.updateChangedFlags(this.changedFlags | 1), ComposerKt.updateChangedFlags(this.changedFlags2));
                return Unit.INSTANCE;
            }
            case 15: {
                ImageModel imageModel = (ImageModel) this.screenArgs;
                String string = (String) this.callbackA;
                ComposeModifier composeModifier = (ComposeModifier) this.modifier;
                ValueCallback valueCallback = (ValueCallback) this.callbackC;
                ContentScaling contentScaling = (ContentScaling) this.callbackB;
                // Same as case 14 except that extra holds a composable lambda, passed where case
                // 14 passes the filter.
                androidx.compose.runtime.internal.a_2 composableLambda = (androidx.compose.runtime.internal.a_2) this.extra;
                Composer composer = (Composer) obj;
                ImageComposablesKt.imageWithContent(imageModel, string, composeModifier, valueCallback, contentScaling, composableLambda, composer, ComposerKt.updateChangedFlags(this.changedFlags | 1), ComposerKt.updateChangedFlags(this.changedFlags2));
                return Unit.INSTANCE;
            }
            case 16: {
                SearchFilterSheetState searchFilterSheetState = (SearchFilterSheetState) this.screenArgs;
                ActionCallback actionCallback = (ActionCallback) this.callbackA;
                // The second and third action callbacks come from callbackC and extra, matching
                // the constructor's storage.
                ActionCallback actionCallback2 = (ActionCallback) this.callbackC;
                ActionCallback actionCallback3 = (ActionCallback) this.extra;
                TwoArgAction twoArgAction = (TwoArgAction) this.callbackB;
                ComposeModifier composeModifier = (ComposeModifier) this.modifier;
                Composer composer = (Composer) obj;
                ScorecardUiKt.FilterDialog(searchFilterSheetState, actionCallback, actionCallback2, actionCallback3, twoArgAction, composeModifier, composer, ComposerKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
                return Unit.INSTANCE;
            }
            default: {
                // Reached for kind 17 and for any kind with no case label.
                androidx.compose.animation.q animationScope = (androidx.compose.animation.q) this.screenArgs;
                PhotoSlotTransition screenBreakIssuer = (PhotoSlotTransition) this.callbackB;
                PhotoSlot photoSlot = (PhotoSlot) this.extra;
                ActionCallback actionCallback = (ActionCallback) this.callbackA;
                ActionCallback actionCallback2 = (ActionCallback) this.modifier;
                ValueCallback valueCallback = (ValueCallback) this.callbackC;
                Composer composer = (Composer) obj;
                // Here it is the second int that gets bit 0 set and becomes the flags word, while
                // changedFlags is an ordinary argument to showPhotoSlot; swapping the two
                // constructor ints would change both.
                int flags = ComposerKt.updateChangedFlags(this.changedFlags2 | 1);
                CourseComposablesKt.showPhotoSlot(animationScope, screenBreakIssuer, this.changedFlags, photoSlot, actionCallback, actionCallback2, valueCallback, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
