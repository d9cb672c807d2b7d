/*
 * Memberless abstract base serialized by AnnouncementElementSerializer; UnknownModerationType
 * extends it.
 */
package app.community;

import kotlinx.serialization.Serializable;

@Serializable(with = AnnouncementElementSerializer.class)
public abstract class ModerationType {
    public static final ModerationTypeCompanion Companion = new ModerationTypeCompanion();
}
