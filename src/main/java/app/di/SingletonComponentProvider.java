/*
 * Creates the RootComponent once, on the first get, from the held application's preferences and
 * two LruMap instances, and returns that same object afterwards.
 */
package app.di;

import app.cache.LruMap;
import app.complication.RootComponent;
import app.components.ServiceComponentOwner;
import app.context.ContextHolder;
import app.prefs.PreferencesHolder;

import com.lanravo.weekdayutccomp.MainApplication;

public final class SingletonComponentProvider implements ServiceComponentOwner {
  public final Object lock = new Object();
  public final ContextHolder contextHolder;

  /**
   * Volatile, so a thread that sees it non-null also sees the fully built RootComponent.
   */
  public volatile RootComponent component;

  public SingletonComponentProvider(ContextHolder contextHolder) {
    this.contextHolder = contextHolder;
  }

  @Override
  public final Object get() {
    if (component == null) {
      // Double-checked: the outer test skips locking once the component is built, and the inner
      // test stops two threads that both saw null from creating two components.
      synchronized (lock) {
        if (component == null) {
          ContextHolder holder = this.contextHolder;
          PreferencesHolder preferences =
              new PreferencesHolder((MainApplication) holder.application, false);
          LruMap firstMap = new LruMap(17);
          LruMap secondMap = new LruMap(12);
          component = new RootComponent(firstMap, preferences, secondMap);
        }
      }
    }

    return component;
  }

}
