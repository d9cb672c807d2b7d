/*
 * Asks the screen to open a store's detail view by its storeParseId.
 */
package app.course.map2

class OpenStoreDetail(val storeParseId: String) : ScorecardScreenState()
