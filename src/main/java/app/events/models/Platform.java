/*
 * Abstract serializable type exposing value(), encoded by PlatformSerializer; its Companion is a
 * MarkerCompanion.
 */
package app.events.models;

import kotlinx.serialization.Serializable;

@Serializable(with = PlatformSerializer.class)
public abstract class Platform {
    public static final MarkerCompanion Companion = new MarkerCompanion();

    public abstract String value();
}
