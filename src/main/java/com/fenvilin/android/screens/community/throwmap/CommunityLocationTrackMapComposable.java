/*
 * Composable body that draws a community location track on a map. It keeps a boolean state that
 * starts true, and builds an effect from the map content, that state and the track data. It passes
 * the effect and the track list to ComposerKt.updateTracks. When the track has points, it draws
 * the same points as three polylines. The state and the effect are stored back with the composer
 * through j0, so later runs reuse them instead of rebuilding.
 */
package com.fenvilin.android.screens.community.throwmap;

import app.map.compose.CommunityLocationTrackMapState;

import callbacks.TwoArgAction;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.e_2;

import composition.ComposerCompanion;
import composition.ComposerEmptyValue;
import composition.ComposerKt;
import composition.Composer;
import composition.CompositionLocalKey;
import composition.MutableStateHolder;

import com.google.android.gms.maps.model.RoundCap;

import java.util.Collection;

import kotlin.Unit;

import app.account.edit.AccountEditScreensKt;

import app.theme2.LocalThemeColors;
import app.theme2.ThemeColors;

import collections.HoleThrowList;

import graphics.ColorValue;

public final class CommunityLocationTrackMapComposable implements TwoArgAction {
    public final CommunityLocationTrackMapState trackData;
    public final com.google.maps.android.compose.a_2 mapContent;

    public CommunityLocationTrackMapComposable(CommunityLocationTrackMapState communityLocationTrackMapState, com.google.maps.android.compose.a_2 mapContent) {
        this.trackData = communityLocationTrackMapState;
        this.mapContent = mapContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the low two bits decide skipping. For example, flags 6 (binary 110) give 2 and may
        // skip, while 5 gives 1 and always runs the body.
        int changedFlags = ((Number) obj2).intValue();
        CommunityLocationTrackMapState communityLocationTrackMapState = this.trackData;
        Collection list = communityLocationTrackMapState.locationTrack;
        d_2 skippingComposer;
        // When the bits equal 2 and B() returns true, R() is called and nothing else runs. In
        // every other case the full body below runs.
        if ((changedFlags & 3) == 2 && (skippingComposer = (d_2) composer).B()) {
            skippingComposer.R();
        } else {
            d_2 composerImpl = (d_2) composer;
            composerImpl.Y(-799579154);
            Object rememberedState = composerImpl.L();
            ComposerEmptyValue composerEmptyValue = ComposerCompanion.empty;
            // The state is created, holding true, only when the value read back equals the empty
            // marker. Otherwise the stored state and its current value are reused.
            if (rememberedState == composerEmptyValue) {
                rememberedState = e_2.n(Boolean.TRUE);
                composerImpl.j0(rememberedState);
            }
            MutableStateHolder stateHolder = (MutableStateHolder) rememberedState;
            composerImpl.p(false);
            composerImpl.Y(-799574826);
            com.google.maps.android.compose.a_2 mapContent = this.mapContent;
            // The | operator evaluates both i calls every time; a short-circuit || would skip the
            // second check whenever the first returned true.
            boolean changed = composerImpl.i(mapContent) | composerImpl.i(communityLocationTrackMapState);
            Object rememberedEffect = composerImpl.L();
            // The effect is rebuilt when either input reports a change or nothing is stored yet,
            // so it always refers to the current map content and track state.
            if (changed || rememberedEffect == composerEmptyValue) {
                rememberedEffect = new CommunityLocationTrackMapKt$CommunityLocationTrackMap$1$1$1$1(mapContent, stateHolder, communityLocationTrackMapState, null);
                composerImpl.j0(rememberedEffect);
            }
            TwoArgAction twoArgAction = (TwoArgAction) rememberedEffect;
            composerImpl.p(false);
            // Called even for an empty list; only the polyline drawing below depends on the list
            // having points.
            ComposerKt.updateTracks(twoArgAction, composerImpl, list);
            if (!list.isEmpty()) {
                // The track is drawn as three stacked polylines of decreasing width
                HoleThrowList holeThrowList = communityLocationTrackMapState.locationTrack;
                composerImpl.Y(1576339633);
                // Theme colors come from the LocalThemeColors composition local, and the same
                // lookup is repeated before the second line.
                CompositionLocalKey themeColorsKey = LocalThemeColors.themeColors;
                ThemeColors themeColors = (ThemeColors) composerImpl.k(themeColorsKey);
                composerImpl.p(false);
                long primary = themeColors.getPrimary();
                RoundCap roundCap = new RoundCap();
                // The widths run 16, 10 and 3 along the same points, so the primary line extends
                // past the secondary by 3 on each side: (16 - 10) / 2.
                AccountEditScreensKt.MapPolyline(holeThrowList, primary, new RoundCap(), 0, null, roundCap, false, 16.0f, null, composerImpl, 0, 6, 7026);
                HoleThrowList secondTrack = communityLocationTrackMapState.locationTrack;
                composerImpl.Y(1576339633);
                ThemeColors secondThemeColors = (ThemeColors) composerImpl.k(themeColorsKey);
                composerImpl.p(false);
                long secondary = secondThemeColors.getSecondary();
                RoundCap roundCap2 = new RoundCap();
                AccountEditScreensKt.MapPolyline(secondTrack, secondary, new RoundCap(), 0, null, roundCap2, false, 10.0f, null, composerImpl, 0, 6, 7026);
                HoleThrowList thirdTrack = communityLocationTrackMapState.locationTrack;
                // The third line uses the unspecified color constant instead of a theme color, and
                // passes 384 where the other two pass 0.
                long unspecified = ColorValue.unspecified;
                RoundCap roundCap3 = new RoundCap();
                AccountEditScreensKt.MapPolyline(thirdTrack, unspecified, new RoundCap(), 0, null, roundCap3, false, 3.0f, null, composerImpl, 384, 6, 7026);
            }
        }
        return Unit.INSTANCE;
    }
}
