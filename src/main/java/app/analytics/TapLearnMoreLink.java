/*
 * Holds a single shared RouteKey, INSTANCE, labelled "Tap Learn More Link". Equality depends only
 * on the class, and the label is ignored.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class TapLearnMoreLink extends RouteKey {
    public static final TapLearnMoreLink INSTANCE = new TapLearnMoreLink("Tap Learn More Link");

    public TapLearnMoreLink(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TapLearnMoreLink)) {
            return false;
        }
        return true;
    }

    /**
     * The fixed constant keeps hashing consistent with equals, because all instances are equal.
     */
    @Override
    public final int hashCode() {
        return -325458854;
    }

    @Override
    public final String toString() {
        return "TapLearnMoreLink";
    }
}
