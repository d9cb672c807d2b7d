/*
 * A ComposeHelpersKt subtype with no instance data, exposed through one shared INSTANCE.
 */
package app.upgrade.state;

import app.context.ComposeHelpersKt;

public final class NoFreeTrialInitial extends ComposeHelpersKt {
    public static final NoFreeTrialInitial INSTANCE = new NoFreeTrialInitial();
    public NoFreeTrialInitial() {
    }
}
