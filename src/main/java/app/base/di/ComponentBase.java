/*
 * Base for activity injectors, joining ComponentInjector with the component marker.
 */
package app.base.di;

import app.voiceover.listeners.ComponentInjector;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ComponentBase implements ComponentInjector, GeneratedComponent  { }
