package app.cache;

/**
 * A file encoder that also reports the encode type for a set of options.
 */
public interface ResourceEncoder extends FileEncoder {
    /**
     * Returns the encode type to use for the given options.
     */
    int getEncodeType(Options options);
}
