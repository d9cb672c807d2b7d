/*
 * Event value carrying the id of a linked player. Two events are equal exactly when their playerId
 * values match.
 */
package friends;

import strings.StringUtils;

/**
 * Event emitted when a friend has been linked to a player.
 */
public final class OnFriendLinked extends FriendEvent {
	public final int playerId;

	public OnFriendLinked(int playerId) {
		this.playerId = playerId;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof OnFriendLinked)) {
			return false;
		}
		if (this.playerId != ((OnFriendLinked) obj).playerId) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The hash is the id itself, so an event for player 7 hashes to 7.
		return Integer.hashCode(this.playerId);
	}

	@Override
	public final String toString() {
		return StringUtils.formatInt(this.playerId, "OnFriendLinked(playerId=", ")");
	}
}
