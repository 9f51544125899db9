package app.base.di;

import app.voiceover.listeners.ComponentInjector;

/**
 * Base for per-activity injectors; AppComponent.ActivityInjector extends it.
 */
public abstract class ComponentBase implements ComponentInjector, m.a.b.a  { }
