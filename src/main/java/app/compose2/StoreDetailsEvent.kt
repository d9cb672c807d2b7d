package app.compose2

/**
 * An event of the store details screen that its host carries out (open a link, call, show photos,
 * go to another screen).
 */
abstract class StoreDetailsEvent
