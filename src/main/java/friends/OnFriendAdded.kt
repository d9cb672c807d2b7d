/*
 * Friend event that carries the playerParseId of an added friend.
 */
package friends

data class OnFriendAdded(val playerParseId: String) : FriendEvent()
