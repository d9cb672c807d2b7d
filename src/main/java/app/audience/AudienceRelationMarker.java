/*
 * Adds nothing to Toggleable, so implementing it means implementing only Toggleable's members.
 */
package app.audience;

import app.common.Toggleable;

public interface AudienceRelationMarker extends Toggleable {
}
