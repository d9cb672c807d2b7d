/*
 * Friend event that carries the playerParseId of a confirmed account.
 */
package friends

data class OnAccountConfirmed(val playerParseId: String) : FriendEvent()
