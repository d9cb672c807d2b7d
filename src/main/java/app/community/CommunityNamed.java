/*
 * Abstract named entity exposing an id and a name, serialized through CommunityNamedSerializer as
 * the annotation names.
 */
package app.community;

import kotlinx.serialization.Serializable;

@Serializable(with = CommunityNamedSerializer.class)
public abstract class CommunityNamed {
    public static final CommunityNamedCompanion Companion = new CommunityNamedCompanion();

    public abstract String getId();

    public abstract String getName();
}
