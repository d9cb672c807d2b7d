/*
 * Immutable state made of a screen type and two bottom-sheet flags, with value equality, a
 * matching hash and a readable text form over all three fields.
 */
package app.ui.screenlambdas;

import hashing.HashCombiner;
import text.AppendUtils;


public final class GarminDevicesScreenState {
    public final GarminDevicesScreenType type;
    public final boolean showDevicesBottomSheet;
    public final boolean showCommunicationIssuesBottomSheet;

    public GarminDevicesScreenState(GarminDevicesScreenType type, boolean showDevicesBottomSheet, boolean showCommunicationIssuesBottomSheet) {
        this.type = type;
        this.showDevicesBottomSheet = showDevicesBottomSheet;
        this.showCommunicationIssuesBottomSheet = showCommunicationIssuesBottomSheet;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other object must be this class with
        // an equal type and both flags equal, and type must be non-null here and in hashCode.
        if (this != other) {
            if (other instanceof GarminDevicesScreenState) {
                GarminDevicesScreenState garminDevicesScreenState = (GarminDevicesScreenState) other;
                if (this.type.equals(garminDevicesScreenState.type) && this.showDevicesBottomSheet == garminDevicesScreenState.showDevicesBottomSheet && this.showCommunicationIssuesBottomSheet == garminDevicesScreenState.showCommunicationIssuesBottomSheet) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from type's hash times 31, combines it with the devices flag through
        // HashCombiner, then adds the communication flag's Boolean hash, so equal states hash
        // alike.
        int hash = HashCombiner.hashBoolean(this.type.hashCode() * 31, 31, this.showDevicesBottomSheet);
        return Boolean.hashCode(this.showCommunicationIssuesBottomSheet) + hash;
    }

    @Override
    public final String toString() {
        // The last flag and the closing parenthesis are passed to appendAndClose rather than
        // appended here.
        return AppendUtils.appendAndClose(new StringBuilder("GarminDevicesScreenState(type=").append(this.type).append(", showDevicesBottomSheet=")
                .append(this.showDevicesBottomSheet).append(", showCommunicationIssuesBottomSheet="), this.showCommunicationIssuesBottomSheet, ")");
    }
}
