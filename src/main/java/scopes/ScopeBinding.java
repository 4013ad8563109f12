package scopes;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt's GeneratedComponent: the mark of every component of the app's graph, which EntryPoints.get
 * casts to the entry point it is asked for.
 */
public interface ScopeBinding extends GeneratedComponent {
}
