package feed.module.variant;

import serialization.Serializable2;

/**
 * Base of the Large, Medium, Small and Unknown variants, serialized through
 * ContentModuleVariantSerializer.
 */
@Serializable2(
        with = ContentModuleVariantSerializer.class
)
public abstract class ContentModuleVariant {
    public static final ContentModuleVariantCompanion Companion = new ContentModuleVariantCompanion();

    public ContentModuleVariant() {
    }
}
