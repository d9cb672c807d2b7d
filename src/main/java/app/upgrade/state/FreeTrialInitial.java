/*
 * A ComposeHelpersKt subtype with no instance data, exposed through one shared INSTANCE.
 */
package app.upgrade.state;

import app.context.ComposeHelpersKt;

public final class FreeTrialInitial extends ComposeHelpersKt {
    public static final FreeTrialInitial INSTANCE = new FreeTrialInitial();
    public FreeTrialInitial() {
    }
}
