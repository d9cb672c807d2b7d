/*
 * Screen value with no fields: any two AddFriend objects are equal, both hash to 0 and print the
 * same fixed text.
 */
package friends;

import app.ui.ComposeScreens;

/**
 * Screen for adding a friend.
 */
public final class AddFriend extends ComposeScreens {
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		return obj instanceof AddFriend;
	}

	@Override
	public final int hashCode() {
        return 0;
	}

	@Override
	public final String toString() {
		return "AddFriend(friend=null)";
	}
}
