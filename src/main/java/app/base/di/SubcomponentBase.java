/*
 * Base type grouping the interfaces ActivityComponent must implement, plus the marker.
 */
package app.base.di;

import dagger.hilt.internal.GeneratedComponent;

public abstract class SubcomponentBase
        implements m.a.a.b.a, m.a.a.c.b.a.a_2,
        m.a.a.c.b.b.d, GeneratedComponent {
}
