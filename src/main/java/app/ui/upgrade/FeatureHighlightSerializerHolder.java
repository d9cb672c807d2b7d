/*
 * Returns the serializer held by FeatureHighlight.highlightsLazy, read through getValue on each
 * call and cast to ValueSerializer.
 */
package app.ui.upgrade;

import serialization.ValueSerializer;

import com.fenvilin.android.screens.upgrade.UpgradeScreenState.FeatureHighlight;

public final class FeatureHighlightSerializerHolder {
    public final ValueSerializer serializer() {
        return (ValueSerializer) FeatureHighlight.highlightsLazy.getValue();
    }
}
