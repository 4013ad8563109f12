/*
 * Looks up a model loader keyed by both the model class and the data class.
 */
package S3;

/** Builds the model loader for a model and data class. */
public interface z_2 {
    t_2 a(Class<?> modelClass, Class<?> dataClass);
}
