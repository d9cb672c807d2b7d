package playersheet

/**
 * The player picked in the select-player sheet; the sheet closes and hands on [playerName].
 */
data class SelectPlayerNavEvent(val playerName: String)
