package roundsettings

/** The player round settings screen's Done button was tapped: the screen closes. */
data object DoneClicked
