/*
 * Immutable state for the dialog that asks for a Cardmate code. It holds player details, title and
 * description text, and loader and error flags. Value equality covers all five fields. The
 * constructor does no null checks, yet equals, hashCode and toString call methods on the three
 * reference fields, so those fields must be non-null.
 */
package friends;



import app.ui.state.VerticalPlayerDetailsState;

import text.AppendUtils;

import hashing.HashCombiner;


/**
 * State shown when a Cardmate code is required.
 */
public final class CardmateCodeRequired extends FindFriendDialogState {
	public final VerticalPlayerDetailsState verticalPlayerDetailsState;
	public final String title;
	public final String description;
	public final boolean showLoader;
	public final boolean showError;

	public CardmateCodeRequired(VerticalPlayerDetailsState verticalPlayerDetailsState, String title, String description, boolean showLoader, boolean showError) {
		this.verticalPlayerDetailsState = verticalPlayerDetailsState;
		this.title = title;
		this.description = description;
		this.showLoader = showLoader;
		this.showError = showError;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CardmateCodeRequired)) {
			return false;
		}
		CardmateCodeRequired cardmateCodeRequired = (CardmateCodeRequired) obj;
		// Checks run in field order and stop at the first mismatch. Two states differing only in
		// showError are unequal.
		if (!this.verticalPlayerDetailsState.equals(cardmateCodeRequired.verticalPlayerDetailsState) || !this.title.equals(cardmateCodeRequired.title) || !this.description.equals(cardmateCodeRequired.description) || this.showLoader != cardmateCodeRequired.showLoader || this.showError != cardmateCodeRequired.showError) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The first three hashes are folded as ((details*31 + title)*31 + description)*31. That
		// sum, 31 and showLoader go to HashCombiner.combineBoolean, and
		// Boolean.hashCode(showError), which is 1231 for true and 1237 for false, is added on top.
		return Boolean.hashCode(this.showError) + HashCombiner.combineBoolean(((this.verticalPlayerDetailsState.hashCode() * 31 + this.title.hashCode()) * 31 + this.description.hashCode()) * 31, 31, this.showLoader);
	}

	@Override
	public final String toString() {
		StringBuilder sb2 = new StringBuilder("CardmateCodeRequired(verticalPlayerDetailsState=");
		sb2.append(this.verticalPlayerDetailsState);
		sb2.append(", title=");
		sb2.append(this.title);
		sb2.append(", description=");
		sb2.append(this.description).append(", showLoader=").append(this.showLoader).append(", showError=");
		// The last flag and the closing text go through AppendUtils.appendAndClose rather than
		// plain appends.
		return AppendUtils.appendAndClose(sb2, this.showError, ")");
	}
}
