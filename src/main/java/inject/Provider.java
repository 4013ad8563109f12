package inject;

/**
 * A provider of the app's graph (Dagger's Provider).
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
