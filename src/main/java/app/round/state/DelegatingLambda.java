/*
 * Packs the arguments of one of several composable calls into a single two-argument function
 * object so the call can be run again later with a Composer. Each constructor fixes caseIndex and
 * stores its arguments in five shared Object slots plus changedFlags. invoke switches on
 * caseIndex, casts the slots back to the types that case expects, and calls the matching
 * composable with the Composer taken from the first argument. The second argument of invoke is
 * never read, and every call returns kotlin.Unit.INSTANCE. All fields are final, so one instance
 * always re-issues the same call.
 */
package app.round.state;

import layoutvalues.PaddingValues;

import coil.compose.AsyncImagePainter;

import composeruntime.ChangedFlags;
import composeruntime.Composer;

import navigation.NavController;

/**
 * Re-invokes one of several composables with the captured arguments;
 * caseIndex selects which one.
 */
public final class DelegatingLambda implements functions.TwoArgAction {
    /**
     * Set by the constructors: five of them fix it at 5, 2, 1, 4 or 7, and the seven-argument one
     * takes it from the caller. invoke routes every value outside 0 to 6 to its default branch.
     */
    public final int caseIndex;

    /**
     * The five Object slots hold different kinds of value in each case. invoke casts them back, so
     * a slot filled with a type its case does not expect fails with ClassCastException when invoke
     * runs.
     */
    public final Object owner;
    public final Object label;

    public final Object callback;
    public final Object modifier;

    public final Object onAction;
    /**
     * The caller's flags are stored unchanged. invoke sets their lowest bit and passes them
     * through ChangedFlags.update on every call.
     */
    public final int changedFlags;

    /**
     * Fixes case 5. The arguments are stored in the same order that invoke later passes them to
     * AnimatedScreenWithViewModel.
     */
    public DelegatingLambda(androidx.compose.animation.q owner, NavController label, badges.BadgeActions callback, modifiers.ComposeModifier modifier, app.compose.controls.DemographicsViewModel onAction, int changedFlags) {
        this.caseIndex = 5;
        this.owner = owner;
        this.label = label;
        this.callback = callback;
        this.modifier = modifier;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    /**
     * This is the only constructor that can produce cases 0, 3 and 6. Its slot order (owner,
     * label, onAction, callback, modifier) matches the argument order those three cases use. The
     * caller must give label and callback types that fit the chosen case: TwoArgAction in cases 0
     * and 3, ActionCallback in cases 3 and 6.
     */
    public DelegatingLambda(Object owner, kotlin.Function label, functions.ValueCallback onAction, kotlin.Function callback, modifiers.ComposeModifier modifier, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.label = label;
        this.onAction = onAction;
        this.callback = callback;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes case 2. The modifier comes first, matching the order asyncImage takes.
     */
    public DelegatingLambda(modifiers.ComposeModifier modifier, AsyncImagePainter owner, String label, imagelayout.ImageScale callback, imagegraphics.ImageColorFilter onAction, int changedFlags) {
        this.caseIndex = 2;
        this.modifier = modifier;
        this.owner = owner;
        this.label = label;
        this.callback = callback;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes case 1. The row state, selection callback, modifier, label callback and padding are
     * later passed to SelectableItem in this same order.
     */
    public DelegatingLambda(app.ui.radio.RadioButtonRowState owner, functions.ValueCallback onAction, modifiers.ComposeModifier modifier, functions.ValueCallback label, PaddingValues callback, int changedFlags) {
        this.caseIndex = 1;
        this.owner = owner;
        this.onAction = onAction;
        this.modifier = modifier;
        this.label = label;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes case 4. The three ActionCallbacks keep their order (label, callback, onAction) when
     * they are passed to BlockUserDialog.
     */
    public DelegatingLambda(app.community.connection.RemoveConnectionSheetState owner, functions.ActionCallback label, functions.ActionCallback callback, functions.ActionCallback onAction, modifiers.ComposeModifier modifier, int changedFlags) {
        this.caseIndex = 4;
        this.owner = owner;
        this.label = label;
        this.callback = callback;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes case 7. Here the modifier slot holds an ActionCallback rather than a modifier, and no
     * modifier is passed on. The default branch reads onAction before label, matching this
     * constructor's order.
     */
    public DelegatingLambda(app.sheets.conditions.ConditionsSheetState owner, functions.ValueCallback onAction, functions.ValueCallback label, functions.ActionCallback callback, functions.ActionCallback modifier, int changedFlags) {
        this.caseIndex = 7;
        this.owner = owner;
        this.onAction = onAction;

        this.label = label;
        this.callback = callback;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The default branch handles case 7 and any other index not listed.
        switch (caseIndex) {

            // Case 0 draws the update banner. The Composer arrives as the first invoke argument.
            case 0: {
                HomeScreenActions actions = (HomeScreenActions) owner;
                functions.TwoArgAction content = (functions.TwoArgAction) label;
                functions.ValueCallback valueCallback = (functions.ValueCallback) onAction;
                functions.TwoArgAction trailingContent = (functions.TwoArgAction) callback;
                modifiers.ComposeModifier bannerModifier = (modifiers.ComposeModifier) modifier;
                Composer composer = (Composer) o;
                // OR-ing 1 sets only the lowest bit. For example, flags 4 become 5, and flags 5
                // stay 5.
                app.tz.UiHelpers.renderUpdateBanner(actions, content, valueCallback, trailingContent, bannerModifier, composer, ChangedFlags.update(changedFlags | 1));
            }
            break;

            case 1: {
                app.ui.radio.RadioButtonRowState rowState = (app.ui.radio.RadioButtonRowState) owner;
                functions.ValueCallback onSelect = (functions.ValueCallback) onAction;
                modifiers.ComposeModifier rowModifier = (modifiers.ComposeModifier) modifier;
                functions.ValueCallback labelCallback = (functions.ValueCallback) label;
                PaddingValues padding = (PaddingValues) callback;
                Composer composer = (Composer) o;
                app.ui.helpers3.ComposeHelpers.SelectableItem(rowState, onSelect, rowModifier, labelCallback, padding, composer, ChangedFlags.update(changedFlags | 1));
            }
            break;

            case 2: {
                modifiers.ComposeModifier imageModifier = (modifiers.ComposeModifier) modifier;
                AsyncImagePainter painter = (AsyncImagePainter) owner;
                String contentDescription = (String) label;
                imagelayout.ImageScale scale = (imagelayout.ImageScale) callback;
                imagegraphics.ImageColorFilter colorFilter = (imagegraphics.ImageColorFilter) onAction;
                Composer composer = (Composer) o;
                images.AsyncImages.asyncImage(imageModifier, painter, contentDescription, scale, colorFilter, composer, ChangedFlags.update(changedFlags | 1));
            }
            break;

            case 3: {
                app.photoupload.PhotosUploadScreenState screenState = (app.photoupload.PhotosUploadScreenState) owner;
                functions.TwoArgAction content = (functions.TwoArgAction) label;
                functions.ValueCallback valueCallback = (functions.ValueCallback) onAction;
                functions.ActionCallback actionCallback = (functions.ActionCallback) callback;
                modifiers.ComposeModifier gridModifier = (modifiers.ComposeModifier) modifier;
                Composer composer = (Composer) o;
                app.actions.ComposeUtils.PhotoGridContent(screenState, content, valueCallback, actionCallback, gridModifier, composer, ChangedFlags.update(changedFlags | 1));
            }
            break;

            case 4: {
                app.community.connection.RemoveConnectionSheetState sheetState = (app.community.connection.RemoveConnectionSheetState) owner;
                functions.ActionCallback firstAction = (functions.ActionCallback) label;
                functions.ActionCallback secondAction = (functions.ActionCallback) callback;
                functions.ActionCallback thirdAction = (functions.ActionCallback) onAction;
                modifiers.ComposeModifier dialogModifier = (modifiers.ComposeModifier) modifier;
                Composer composer = (Composer) o;
                app.media.codec.MediaUtils.BlockUserDialog(sheetState, firstAction, secondAction, thirdAction, dialogModifier, composer, ChangedFlags.update(changedFlags | 1));
            }
            break;

            case 5: {
                androidx.compose.animation.q animationScope = (androidx.compose.animation.q) owner;
                NavController navController = (NavController) label;
                badges.BadgeActions badgeActions = (badges.BadgeActions) callback;
                modifiers.ComposeModifier screenModifier = (modifiers.ComposeModifier) modifier;
                app.compose.controls.DemographicsViewModel viewModel = (app.compose.controls.DemographicsViewModel) onAction;
                Composer composer = (Composer) o;
                app.compose.screens2.ComposeScreensKt.AnimatedScreenWithViewModel(animationScope, navController, badgeActions, screenModifier, viewModel, composer, ChangedFlags.update(changedFlags | 1));
            }
            break;

            case 6: {
                app.account.create2.AccountEditState editState = (app.account.create2.AccountEditState) owner;
                functions.ActionCallback firstAction = (functions.ActionCallback) label;
                functions.ValueCallback valueCallback = (functions.ValueCallback) onAction;
                functions.ActionCallback secondAction = (functions.ActionCallback) callback;
                modifiers.ComposeModifier contentModifier = (modifiers.ComposeModifier) modifier;
                Composer composer = (Composer) o;
                app.account.edit.AccountEditScreensKt.AccountEditContent(editState, firstAction, valueCallback, secondAction, contentModifier, composer, ChangedFlags.update(changedFlags | 1));
            }
            break;

            // This branch passes no modifier; the second ActionCallback comes from the modifier
            // slot.
            default: {
                app.sheets.conditions.ConditionsSheetState sheetState = (app.sheets.conditions.ConditionsSheetState) owner;
                functions.ValueCallback firstCallback = (functions.ValueCallback) onAction;
                functions.ValueCallback secondCallback = (functions.ValueCallback) label;
                functions.ActionCallback firstAction = (functions.ActionCallback) callback;
                functions.ActionCallback secondAction = (functions.ActionCallback) modifier;
                Composer composer = (Composer) o;
                app.sheets.conditions.CourseConditionsSheet.ConditionsSheetContent(sheetState, firstCallback, secondCallback, firstAction, secondAction, composer, ChangedFlags.update(changedFlags | 1));
            }
            break;
        }

        return kotlin.Unit.INSTANCE;
    }
}
