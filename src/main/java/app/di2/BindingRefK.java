package app.di2;

/**
 * Holds one ComponentBinding, set once through the constructor.
 */
public final class BindingRefK {
    public final ComponentBinding component;

    public BindingRefK(ComponentBinding componentBinding) {
        this.component = componentBinding;
    }
}
