/*
 * Immutable set of seven booleans and three links to other flag sets, where a bit mask picks which
 * arguments fall back to fixed defaults. DEFAULT links to a helper instance built with mask 1023.
 */
package jalneto;

public final class TypeEnhancementFlags {
    public static final TypeEnhancementFlags DEFAULT;

    static {
        // Mask 1023 sets all ten bits. The helper therefore has isNotNull, isNullable and
        // isMigration true, its other booleans false, and all three links null.
        TypeEnhancementFlags flags = new TypeEnhancementFlags(false, false, false, false, false, null, false, null, null, 1023);
        // Mask 988 sets bits 4, 8, 16, 64, 128, 256 and 512 but not 1, 2 or 32. So isNotNull and
        // isNullable keep the passed false, parentFlags stays the helper, and migrationFlags and
        // fallbackFlags both become that helper.
        DEFAULT = new TypeEnhancementFlags(false, false, false, false, false, flags, false, null, null, 988);
    }

    public final boolean isNotNull;
    public final boolean isNullable;
    public final boolean isFlexible;
    public final boolean isCovariant;
    public final boolean isDefinitelyNotNull;
    public final TypeEnhancementFlags parentFlags;
    public final boolean isMigration;
    public final TypeEnhancementFlags migrationFlags;
    public final TypeEnhancementFlags fallbackFlags;
    public final boolean isDefault;

    // Each set bit of the mask replaces the matching argument with its default value.
    public TypeEnhancementFlags(boolean isNotNull, boolean isNullable, boolean isFlexible, boolean isCovariant, boolean isDefinitelyNotNull, TypeEnhancementFlags parentFlags, boolean isMigration, TypeEnhancementFlags migrationFlags, TypeEnhancementFlags fallbackFlags, int i) {
        // isDefault has no parameter, so it is true unless bit 512 is set.
        boolean isDefault = true;
        isNotNull = (i & 1) != 0 ? true : isNotNull;
        isNullable = (i & 2) != 0 ? true : isNullable;
        isFlexible = (i & 4) != 0 ? false : isFlexible;
        isCovariant = (i & 8) != 0 ? false : isCovariant;
        isDefinitelyNotNull = (i & 16) != 0 ? false : isDefinitelyNotNull;
        // This must run before the next two lines, because bits 128 and 256 copy parentFlags'
        // final value, which is null when bit 32 is set.
        parentFlags = (i & 32) != 0 ? null : parentFlags;
        isMigration = (i & 64) != 0 ? true : isMigration;
        migrationFlags = (i & 128) != 0 ? parentFlags : migrationFlags;
        fallbackFlags = (i & 256) != 0 ? parentFlags : fallbackFlags;
        isDefault = (i & 512) != 0 ? false : isDefault;
        this.isNotNull = isNotNull;
        this.isNullable = isNullable;
        this.isFlexible = isFlexible;
        this.isCovariant = isCovariant;
        this.isDefinitelyNotNull = isDefinitelyNotNull;
        this.parentFlags = parentFlags;
        this.isMigration = isMigration;
        this.migrationFlags = migrationFlags;
        this.fallbackFlags = fallbackFlags;
        this.isDefault = isDefault;
    }
}
