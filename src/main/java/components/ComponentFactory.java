package components;

/**
 * Entry point implemented by the activity-retained component (ComponentHolder).
 */
public interface ComponentFactory {
}
