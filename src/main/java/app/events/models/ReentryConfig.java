/*
 * Holds three reentry settings: whether reentry is allowed, a maximum reentry count, and whether
 * unlimited reentry is on. The constructor rejects input that is missing any of them. equals,
 * hashCode and toString each use all three fields, and equals checks them in declaration order,
 * returning false at the first difference.
 */
package app.events.models;

import helpers.StringResourceHelper;
import kotlinx.serialization.Serializable;
import text.AppendUtils;

@Serializable
public final class ReentryConfig {
    public static final ReentryConfigCompanion Companion = new ReentryConfigCompanion();
    public final boolean reentryAllowed;
    public final int maxReentryCount;
    public final boolean unlimitedReentryEnabled;

    public ReentryConfig(int seenMask, int maxReentryCount, boolean reentryAllowed, boolean unlimitedReentryEnabled) {
        // All three fields are required.
        if (7 != (seenMask & 7)) {
            Qk.b0_2.l(seenMask, 7, ReentryConfigSerializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; throwing here stops the constructor before
            // any field is assigned.
            throw null;
        }
        this.reentryAllowed = reentryAllowed;
        this.maxReentryCount = maxReentryCount;
        this.unlimitedReentryEnabled = unlimitedReentryEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReentryConfig)) {
            return false;
        }
        ReentryConfig reentryConfig = (ReentryConfig) other;
        if (this.reentryAllowed != reentryConfig.reentryAllowed) {
            return false;
        }
        if (this.maxReentryCount != reentryConfig.maxReentryCount) {
            return false;
        }
        return this.unlimitedReentryEnabled == reentryConfig.unlimitedReentryEnabled;
    }

    @Override
    public final int hashCode() {
        // Starts from reentryAllowed's Boolean hash times 31, folds in maxReentryCount through
        // combineHash, then adds unlimitedReentryEnabled's Boolean hash.
        return Boolean.hashCode(this.unlimitedReentryEnabled) +
                StringResourceHelper.combineHash(this.maxReentryCount, Boolean.hashCode(this.reentryAllowed) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReentryConfig(reentryAllowed=");
        sb.append(this.reentryAllowed);
        sb.append(", maxReentryCount=");
        sb.append(this.maxReentryCount);
        sb.append(", unlimitedReentryEnabled=");
        return AppendUtils.appendLast(sb, this.unlimitedReentryEnabled, ")");
    }
}
