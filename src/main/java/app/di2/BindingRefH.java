package app.di2;

/**
 * Holds one ComponentBinding, set once through the constructor.
 */
public final class BindingRefH {
    public final ComponentBinding component;

    public BindingRefH(ComponentBinding componentBinding) {
        this.component = componentBinding;
    }
}
