/*
 * Lazily builds a per-service AppComponent from the application's root component and caches it for
 * later get calls. The service's application must implement ServiceComponentOwner, and the root
 * component is found through ApplicationEntryPoint.
 */
package app.di;

import android.app.Application;
import android.app.Service;

import app.complication.AppComponent;
import app.complication.RootComponent;

import app.components.ServiceComponentOwner;

import app.ui2.ComposeHelpers;

public final class ServiceComponentManager implements ServiceComponentOwner {
  public final Service service;
  public AppComponent component;

  public ServiceComponentManager(Service service) {
    this.service = service;
  }

  @Override
  public final Object get() {
    // Only a call made while the cache is empty builds the component; later calls return the
    // cached one.
    if (component == null) {
      Application application = service.getApplication();
      if (application instanceof ServiceComponentOwner) {
        Object componentProvider = ComposeHelpers.findComponent(application, ApplicationEntryPoint.class);
        RootComponent rootComponent = ((RootComponent) componentProvider).rootComponent;
        component = new AppComponent(rootComponent);
      } else {
        // Reached when the application does not implement ServiceComponentOwner; the message names
        // the application's class.
        throw new IllegalStateException(
            "Hilt service must be attached to an @HiltAndroidApp Application. Found: "
                + application.getClass());
      }
    }
    return component;
  }
}
