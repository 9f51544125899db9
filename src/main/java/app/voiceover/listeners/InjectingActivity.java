/*
 * Base activity that arranges a one-time injection as soon as a context is available and lazily
 * builds the component object that injection reads.
 */
package app.voiceover.listeners;

import dagger.hilt.internal.GeneratedComponentManager;
import k.a.d.a;

public abstract class InjectingActivity extends k.b.c.h implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unsynchronized first null check in generatedComponent sees a fully built
   * object once another thread has set it.
   */
  public volatile m.a.a.c.b.a component;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public InjectingActivity() {
    // Register the injector with the context-aware helper, running it at once if a context is already there
    MainActivityInjector injector = new MainActivityInjector(this);
    a contextAwareHelper = this.g;
    if (contextAwareHelper.b != null) {
      injector.onContextAvailable(contextAwareHelper.b);
    }
    contextAwareHelper.a.add(injector);
  }

  @Override
  public final Object generatedComponent() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = new m.a.a.c.b.a(this);
        }
      }
    }
    return component.generatedComponent();
  }
}
