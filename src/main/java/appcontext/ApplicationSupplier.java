package appcontext;

import app.di2.AppComponent;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import fenvilin.di.DiModule;
import shared.SharedHelper;

/**
 * Builds the application's DI component the first time its ComponentManager is asked for it.
 */
public final class ApplicationSupplier implements ComponentSupplier {
  public final android.app.Application application;

  public ApplicationSupplier(android.app.Application application) {
    this.application = application;
  }

  @Override
  public Object get() {
    return new AppComponent(
        new DiModule(application),
        new SharedHelper());
  }
}
