package app.ui.compose8;

// Intentionally empty
public abstract class ComposeStub {
}
