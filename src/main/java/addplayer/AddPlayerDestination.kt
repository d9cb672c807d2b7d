package addplayer

/** Where a row of the add-player dialog leads a signed-in user. */
enum class AddPlayerDestination { FIND_NEARBY, FIND_BY_USERNAME, CREATE_PLAYER }
