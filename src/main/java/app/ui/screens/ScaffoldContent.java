/*
 * Supplies a screen's top app bar as a composable lambda that takes a Composer and an int flag
 * word. Variant 0, and any value other than 0 or 1, builds an AnimatedTopAppBar. Its bar lambda
 * comes from ScreensComposableSingletons or AccountCreateComposableSingletons, and its content is
 * a remembered PermissionContent of variant 0 or 1 respectively. Variant 1 builds a
 * NavigationTopAppBar with the upgrade section lambda, passing the activity and controller
 * straight through. The scope, badge actions, controller and activity fields are the shared input
 * to all three paths.
 */
package app.ui.screens;

import android.app.Activity;

import androidx.compose.material3.S0_2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.net.multipart.ComposeUiKt;
import app.ui.accountcreate.AccountCreateComposableSingletons;
import app.ui.upgrade.UpgradeComposableSingletons;

import jalneto.BadgeClickHandler;

import badge.BadgeActions;

import composelambda.LambdaFactory;

import kotlin.jvm.functions.Function2;
import layout.InsetsValues;

import navigation.NavController;

import androidx.compose.runtime.Composer;

public final class ScaffoldContent implements Function2 {
    public final int variant;
    public final androidx.compose.animation.q scope;
    public final Activity activity;
    public final NavController navController;
    public final BadgeActions badgeActions;

    /**
     * The trailing int is stored as variant; the other arguments come in a different order from
     * the four-argument constructor.
     */
    public ScaffoldContent(androidx.compose.animation.q scope, BadgeActions badgeActions, NavController navController, Activity activity, int i) {
        this.variant = i;
        this.scope = scope;
        this.badgeActions = badgeActions;
        this.navController = navController;
        this.activity = activity;
    }

    /**
     * Fixes variant to 1, so instances built this way always render the NavigationTopAppBar
     * branch.
     */
    public ScaffoldContent(androidx.compose.animation.q scope, Activity activity, NavController navController, BadgeActions badgeActions) {
        this.variant = 1;
        this.scope = scope;
        this.activity = activity;
        this.navController = navController;
        this.badgeActions = badgeActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Same skip test as in PermissionContent: when (flags & 3) == 2 and the composer
                // is skipping, nothing is emitted and R is called.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    BadgeClickHandler badgeClickHandler = S0_2.b(composer);
                    InsetsValues barInsets = S0_2.c(composer);
                    // The PermissionContent is wrapped under key -1349128366 and reaches the bar
                    // as a ComposableLambdaImpl. It receives the same controller and activity,
                    // which decide whether its button goes back or closes the activity.
                    ComposableLambdaImpl content = LambdaFactory.rememberLambda(-1349128366, new PermissionContent(this.navController, this.activity, 0), composer);
                    // The fourth and eighth arguments are null, and the two trailing integers are
                    // fixed constants shared with the default branch.
                    ComposeUiKt.AnimatedTopAppBar(this.scope, ScreensComposableSingletons.topBarLambda, this.badgeActions, null, badgeClickHandler, barInsets, content, null, composer, 1572912, 68);
                    break;
                } else {
                    ((ComposerImpl) composer).R();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    BadgeClickHandler badgeClickHandler2 = S0_2.b(composer2);
                    ComposableLambdaImpl composableLambda = UpgradeComposableSingletons.sectionTwoLambda;
                    InsetsValues barInsets2 = S0_2.c(composer2);
                    // Unlike the animated bar, this call receives the activity and controller
                    // directly, plus a literal true; no PermissionContent is built.
                    ComposeUiKt.NavigationTopAppBar(this.scope, this.activity, this.navController, this.badgeActions, badgeClickHandler2, composableLambda, null, barInsets2, null, true, composer2, 805502976, 160);
                    break;
                } else {
                    ((ComposerImpl) composer2).R();
                    break;
                }
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    BadgeClickHandler badgeClickHandler3 = S0_2.b(composer3);
                    InsetsValues barInsets3 = S0_2.c(composer3);
                    // Uses a different key and PermissionContent variant 1, so the back or close
                    // handlers come from the second set of handler variants, 18 and 4.
                    ComposableLambdaImpl content3 = LambdaFactory.rememberLambda(-1942001, new PermissionContent(this.navController, this.activity, 1), composer3);
                    ComposeUiKt.AnimatedTopAppBar(this.scope, AccountCreateComposableSingletons.topBarLambda, this.badgeActions, null, badgeClickHandler3, barInsets3, content3, null, composer3, 1572912, 68);
                    break;
                } else {
                    ((ComposerImpl) composer3).R();
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
