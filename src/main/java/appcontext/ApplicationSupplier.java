package appcontext;

import app.compat.CompatHelper;
import app.di2.AppComponent;
import app.helpers.AppHelpers;
import app.location.LocationAvailabilityRequester;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import fenvilin.di.DiModule;
import io.sentry.hints.h_2;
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
        new SharedHelper(),
        new LocationAvailabilityRequester(),
        new h_2(),
        new AppHelpers(),
        new CompatHelper());
  }
}
