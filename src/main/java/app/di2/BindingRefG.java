package app.di2;

/**
 * Holds one ComponentBinding, set once through the constructor.
 */
public final class BindingRefG {
    public final ComponentBinding component;

    public BindingRefG(ComponentBinding componentBinding) {
        this.component = componentBinding;
    }
}
