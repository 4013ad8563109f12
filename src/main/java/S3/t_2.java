package S3;

/** A model loader. */
public interface t_2 {
}
