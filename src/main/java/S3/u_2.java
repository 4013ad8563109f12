/*
 * A factory contract: given the loader-building z_2, it returns one model loader.
 */
package S3;

/** Makes a model loader from the loaders built so far. */
public interface u_2 {
    t_2 e(z_2 factory);
}
