/*
 * Holds an achievement's animation resource, title, optional message and username, name and player
 * identity.
 */
package dralador

import app.ui.state.PlayerIdentity

data class BasicAchievementViewState(
    val lottieRes: Int,
    val title: String,
    val message: String?,
    val username: String?,
    val name: String,
    val photoState: PlayerIdentity
) : AchievementViewState()
