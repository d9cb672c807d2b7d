package app.ui.state

/**
 * What an avatar shows: a player's image (PlayerIdentity) or a team's image (RoundedTeamImageState).
 */
abstract class ImageState
