/*
 * Event carrying a phone number; the screen hands it to handleStoreDetailsEvent.
 */
package app.compose2

class CallPhone(val phone: String) : StoreDetailsEvent()
