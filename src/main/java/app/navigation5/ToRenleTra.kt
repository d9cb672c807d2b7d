package app.navigation5

import com.fenvilin.android.navigation.ComposeActivities.RenleTra

/**
 * Navigation action holding RenleTra arguments, compared by value as a data class.
 */
data class ToRenleTra(
  val args: RenleTra,
) : NavigationAction()
