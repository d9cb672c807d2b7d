package app.di2;

/**
 * Holds one ComponentBinding, set once through the constructor.
 */
public final class BindingRefD {
    public final ComponentBinding component;

    public BindingRefD(ComponentBinding componentBinding) {
        this.component = componentBinding;
    }
}
