/*
 * Navigation action that carries the finalize-screen arguments and logs itself as ToFinalize with
 * those arguments.
 */
package app.selectplayers

import app.navigation2.NavAction

data class FinalizeNavAction(
    val args: com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup.Finalize
) : NavAction() {
    override fun toString(): String = "ToFinalize(args=$args)"
}
