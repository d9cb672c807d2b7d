package scorecard.recap

import com.fenvilin.android.screens.scorecard.recap.NavigationEvent

/** A recap navigation event that leaves the recap: a screen, an activity or a link. */
abstract class AccountDestination : NavigationEvent()
