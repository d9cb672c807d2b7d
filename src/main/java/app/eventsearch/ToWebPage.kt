/*
 * Action holding a URL; a plain class, so equal URLs don't make equal actions.
 */
package app.eventsearch

class ToWebPage(val url: String) : EventSearchAction()
