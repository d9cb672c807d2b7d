package app.course.search

/**
 * What one row of the location search list shows: the prompt, searching, no results, an error or
 * a found place (PromptState, SearchingState, NoResultsState, ErrorState2, PlaceResult).
 */
abstract class LocationSearchItemType
