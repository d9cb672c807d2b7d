package app.dropdown

/**
 * The actions of the event search options menu.
 */
sealed interface DropDownMenuAction {
    data object SortAToZ : DropDownMenuAction
    data object ToggleMapListView : DropDownMenuAction
    data object ToggleQuickFilters : DropDownMenuAction
}
