/*
 * Captures the arguments of one call to a_2.A, including a modifier, map settings, four callbacks,
 * padding, elevation, a content lambda and two flag words, and replays that call each time it is
 * invoked with a Composer.
 */
package app.map.overlay;

import layout.PaddingValues;

import app.maps.overlay.MapConfig;
import app.maps.overlay.MapUiSettings;

import functions.ActionCallback;
import functions.TwoArgAction;
import functions.ValueCallback;

import composition.Composer;
import composition.ComposerKt;

import modifier.ComposeModifier;

public final class MapContent implements TwoArgAction {
    public final ComposeModifier $modifier;
    public final MapConfig $state;
    public final MapUiSettings $cameraState;
    public final ActionCallback $onLoad;
    public final com.google.maps.android.compose.a_2 $mapProperties;
    public final ValueCallback $onCameraChange;
    public final ValueCallback $onMapClick;
    public final ActionCallback $onCameraIdle;
    public final PaddingValues $padding;
    public final float $elevation;
    public final androidx.compose.runtime.internal.a_2 $content;
    /**
     * Caller's flag word; invoke sets its lowest bit before passing it through
     * ComposerKt.updateChangedFlags, so 0 goes in as 1 and 6 as 7.
     */
    public final int $$changed;
    /**
     * Passed through to a_2.A unchanged on every invoke.
     */
    public final int $$default;

    public MapContent(ComposeModifier composeModifier, MapConfig mapConfig, MapUiSettings mapUiSettings, ActionCallback actionCallback, com.google.maps.android.compose.a_2 mapProperties, ValueCallback valueCallback, ValueCallback valueCallback2, ActionCallback actionCallback2, PaddingValues paddingValues, float f, androidx.compose.runtime.internal.a_2 composableLambda, int n, int n2) {
        this.$modifier = composeModifier;
        this.$state = mapConfig;
        this.$cameraState = mapUiSettings;
        this.$onLoad = actionCallback;
        this.$mapProperties = mapProperties;
        this.$onCameraChange = valueCallback;
        this.$onMapClick = valueCallback2;
        this.$onCameraIdle = actionCallback2;
        this.$padding = paddingValues;
        this.$elevation = f;
        this.$content = composableLambda;
        this.$$changed = n;
        this.$$default = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int n = ComposerKt.updateChangedFlags(this.$$changed | 1);
        int n2 = this.$$default;
        // Arguments go in the same order the constructor received them, with the Composer and the
        // two flag ints appended last; only the first invoke argument is read, and it must be a
        // Composer.
        io.sentry.config.a_2.A(this.$modifier, this.$state, this.$cameraState, this.$onLoad, this.$mapProperties, this.$onCameraChange, this.$onMapClick, this.$onCameraIdle, this.$padding, this.$elevation, this.$content, composer, n, n2);
        return kotlin.Unit.INSTANCE;
    }
}
