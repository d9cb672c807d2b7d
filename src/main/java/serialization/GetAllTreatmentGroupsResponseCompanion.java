/*
 * Exposes serializer(), which returns the KSerializer from GetAllTreamentGroupsResponse's
 * Companion.
 */
package serialization;

import app.serialization.GetAllTreamentGroupsResponse;
import kotlinx.serialization.KSerializer;

public final class GetAllTreatmentGroupsResponseCompanion {
    public final KSerializer<GetAllTreamentGroupsResponse> serializer() {
        return GetAllTreamentGroupsResponse.Companion.serializer();
    }
}
