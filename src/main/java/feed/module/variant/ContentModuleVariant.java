/*
 * Base of LargeVariant, MediumVariant, SmallVariant and UnknownVariant, serialized through
 * ContentModuleVariantSerializer as its annotation names.
 */
package feed.module.variant;

import kotlinx.serialization.Serializable;

@Serializable(
        with = ContentModuleVariantSerializer.class
)
public abstract class ContentModuleVariant {
    public static final ContentModuleVariantCompanion Companion = new ContentModuleVariantCompanion();

    public ContentModuleVariant() {
    }
}
