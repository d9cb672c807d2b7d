/*
 * Holds seven MutableStateHolder slots for the overlay UI. mode starts at ScoringLayout.DEFAULT
 * and the other six start null. All the fields are final, so callers change the values held, not
 * the holders.
 */
package app.maps.overlay;

import b0.MutableStateHolder;

public final class OverlayUiState {
    public final MutableStateHolder mode = androidx.compose.runtime.e_2.n(ScoringLayout.DEFAULT);
    public final MutableStateHolder selectedId = androidx.compose.runtime.e_2.n(null);
    public final MutableStateHolder draftBounds = androidx.compose.runtime.e_2.n(null);
    public final MutableStateHolder errorMessage = androidx.compose.runtime.e_2.n(null);
    public final MutableStateHolder isSaving = androidx.compose.runtime.e_2.n(null);
    public final MutableStateHolder onSaved = androidx.compose.runtime.e_2.n(null);
    public final MutableStateHolder onCancelled = androidx.compose.runtime.e_2.n(null);
}
