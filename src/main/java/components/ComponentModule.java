package components;

/**
 * Entry point of the application component (AppComponent) through which the activity-retained
 * component is made; its builder is inlined where it is used.
 */
public interface ComponentModule {
}
