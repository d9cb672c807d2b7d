/*
 * Abstract base encoded by EventOrDivisionSerializer; EventSize is one subclass and uses its own
 * serializer.
 */
package app.events.models;

import kotlinx.serialization.Serializable;

@Serializable(with = EventOrDivisionSerializer.class)
public abstract class FieldSize {
    public static final FieldSizeCompanion Companion = new FieldSizeCompanion();
}
