package app.di2;

/**
 * Pairs a ComponentBinding with an int index; both are final.
 */
public final class IndexedRef {
    public final ComponentBinding component;
    public final int index;

    public IndexedRef(ComponentBinding componentBinding, int i) {
        this.index = i;
        this.component = componentBinding;
    }
}
