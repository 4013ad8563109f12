package binding;

/**
 * Entry point of the activity component (BindingRegistry) that Hilt_MainActivity looks up for its
 * view-model factory.
 */
public interface ComponentBinding {
}
