/*
 * Immutable value that describes a follow button: which relation Type it shows, whether to use the
 * full version and whether to show a loader. Equality, hashing and text output are built from all
 * three fields.
 */
package ui.buttons;

public final class FollowButtonState {
    /** The relation the button offers to change: follow, request, or the state already reached. */
    public enum Type { FOLLOW, FOLLOWING, REQUEST_TO_FOLLOW, REQUESTED_TO_FOLLOW, BLOCKED }

    public final Type type;
    public final boolean useFullVersion;
    public final boolean showLoader;

    public FollowButtonState(Type type, boolean useFullVersion, boolean showLoader) {
        this.type = type;
        this.useFullVersion = useFullVersion;
        this.showLoader = showLoader;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FollowButtonState)) {
            return false;
        }
        FollowButtonState followButtonState = (FollowButtonState) obj;
        // Type values are enum constants, so comparing them with == is enough. Two states with a
        // null type are equal.
        return this.type == followButtonState.type && this.useFullVersion == followButtonState.useFullVersion && this.showLoader == followButtonState.showLoader;
    }

    public final int hashCode() {
        // Folds the type hash times 31 with useFullVersion, then adds the hash of showLoader. A
        // null type throws NullPointerException here, even though equals accepts it.
        return Boolean.hashCode(this.showLoader) + hashing.HashCombiner.combineBoolean(this.type.hashCode() * 31, 31, this.useFullVersion);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FollowButtonState(type=");
        sb.append(this.type);
        sb.append(", useFullVersion=");
        sb.append(this.useFullVersion);
        sb.append(", showLoader=");
        // The text takes the form FollowButtonState(type=FOLLOW, useFullVersion=true,
        // showLoader=false).
        return text.AppendUtils.appendAndClose(sb, this.showLoader, ")");
    }
}
