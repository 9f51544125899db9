/*
 * Common supertype that AppComponent extends to join AppInitializer with component interfaces.
 */
package app.base.di;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ApplicationComponentBase implements
        AppInitializer, m.a.a.c.b.b.b_2, GeneratedComponent {
}
