package app.selectplayers

import app.navigation2.NavAction

data class MelleNoNavAction(
    val args: com.fenvilin.android.navigation.ComposeScreens.Event.MelleNo
) : NavAction() {
    /**
     * Log output reads ToMelleNo rather than the class name.
     */
    override fun toString(): String = "ToMelleNo(args=$args)"
}
