package app.di2;

/**
 * Pairs a SwitchingProvider with an int index; both are final.
 */
public final class IndexedRef {
    public final SwitchingProvider component;
    public final int index;

    public IndexedRef(SwitchingProvider componentBinding, int i) {
        this.index = i;
        this.component = componentBinding;
    }
}
