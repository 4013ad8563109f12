package binding;

/**
 * Entry point implemented by the activity component (BindingRegistry).
 */
public interface LifecycleBinding {
}
