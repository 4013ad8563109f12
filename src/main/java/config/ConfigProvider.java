package config;

/**
 * Entry point implemented by the activity component (BindingRegistry).
 */
public interface ConfigProvider {
}
