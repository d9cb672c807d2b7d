/*
 * Composable content lambda that emits one text button, whose click action depends on whether the
 * NavController has a previous back-stack entry. When an entry exists the button gets a
 * NavigationActionHandler for the controller; when none exists it gets an ActivityFinisher for the
 * activity. The two variants differ only in the group keys passed to Y and in the variant numbers
 * given to those handlers: 0 and 0, or 18 and 4. ScaffoldContent builds instances with variant 0
 * or 1, wraps them with LambdaFactory.rememberLambda and hands them to AnimatedTopAppBar as its
 * content.
 */
package app.ui.screens;

import android.app.Activity;

import androidx.compose.runtime.ComposerImpl;

import app.net.multipart.ComposeUiKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import navigation.NavController;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;

public final class PermissionContent implements Function2 {

    /**
     * 0 selects the first branch; any other value selects the default branch.
     */
    public final int variant;
    public final NavController navController;
    public final Activity activity;

    public PermissionContent(NavController navController, Activity activity, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Holds whichever handler is passed to the button; both the back path and the close path
        // of the active branch use it.
        Object remembered;
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                // The second argument is an int flag word. When its low two bits equal 2 and
                // composer.getSkipping() is true, the body is not emitted and R is called instead.
                // For example, a flag of 6 gives 6 & 3 = 2 and may skip, while 7 gives 3 and
                // always runs the body.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    NavController navController = this.navController;
                    // With a previous entry the button navigates back, otherwise it closes the activity.
                    if (navController.previousEntry() != null) {
                        ((ComposerImpl) composer).Y(-1040490860);
                        ((ComposerImpl) composer).Y(-726299478);
                        // A new NavigationActionHandler is created and passed to j0 only when i
                        // returns true for this controller or L returns ComposerCompanion.EMPTY.
                        // Otherwise the object returned by L is handed to the button unchanged.
                        boolean changed = ((ComposerImpl) composer).i(navController);
                        remembered = ((ComposerImpl) composer).L();
                        if (changed || remembered == ComposerCompanion.EMPTY) {
                            remembered = new NavigationActionHandler(navController, 0);
                            ((ComposerImpl) composer).j0(remembered);
                        }
                        ((ComposerImpl) composer).p(false);
                        // The inner p(false) above closes the handler lookup before the button is
                        // emitted. The outer p(false) after the if/else matches the first Y of
                        // either path.
                        ComposeUiKt.BackTextButton((Function0) remembered, composer, 0);
                    } else {
                        ((ComposerImpl) composer).Y(-1040651440);
                        ((ComposerImpl) composer).Y(-726304658);
                        // Here i is given the activity rather than the controller. The finisher is
                        // rebuilt under the same condition as the handler in the other path.
                        boolean changed2 = ((ComposerImpl) composer).i(this.activity);
                        Activity activity = this.activity;
                        remembered = ((ComposerImpl) composer).L();
                        if (changed2 || remembered == ComposerCompanion.EMPTY) {
                            remembered = new ActivityFinisher(activity, 0);
                            ((ComposerImpl) composer).j0(remembered);
                        }
                        ((ComposerImpl) composer).p(false);
                        ComposeUiKt.ClickableTextButton((Function0) remembered, composer, 0);
                    }
                    ((ComposerImpl) composer).p(false);
                } else {
                    ((ComposerImpl) composer).R();
                }
                break;
            default:
                // Same flow as case 0 but with its own group keys. The handlers are built with
                // variant numbers 18 and 4 instead of 0 and 0.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    NavController navController = this.navController;
                    if (navController.previousEntry() != null) {
                        ((ComposerImpl) composer).Y(1634698505);
                        ((ComposerImpl) composer).Y(-778550379);
                        boolean changed = ((ComposerImpl) composer).i(navController);
                        remembered = ((ComposerImpl) composer).L();
                        if (changed || remembered == ComposerCompanion.EMPTY) {
                            remembered = new NavigationActionHandler(navController, 18);
                            ((ComposerImpl) composer).j0(remembered);
                        }
                        ((ComposerImpl) composer).p(false);
                        ComposeUiKt.BackTextButton((Function0) remembered, composer, 0);
                    } else {
                        ((ComposerImpl) composer).Y(1634537925);
                        ((ComposerImpl) composer).Y(-778555559);
                        boolean changed2 = ((ComposerImpl) composer).i(this.activity);
                        Activity activity = this.activity;
                        remembered = ((ComposerImpl) composer).L();
                        if (changed2 || remembered == ComposerCompanion.EMPTY) {
                            remembered = new ActivityFinisher(activity, 4);
                            ((ComposerImpl) composer).j0(remembered);
                        }
                        ((ComposerImpl) composer).p(false);
                        ComposeUiKt.ClickableTextButton((Function0) remembered, composer, 0);
                    }
                    ((ComposerImpl) composer).p(false);
                } else {
                    ((ComposerImpl) composer).R();
                }
                break;
        }
        // The result is always Unit; the button is emitted as a side effect on the composer.
        return kotlin.Unit.INSTANCE;
    }
}
