package playerlist

/** The rows of a player-selection list: the selected players first, then the search results not already selected. */
fun <T> getPlayerListItems(selectedPlayers: List<T>, searchPlayerList: List<T>): ArrayList<T> {
    val items = ArrayList<T>(selectedPlayers)
    searchPlayerList.filterTo(items) { it !in selectedPlayers }
    return items
}
