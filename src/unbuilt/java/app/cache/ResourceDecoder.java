package app.cache;

import resource.Resource;

import java.io.IOException;

/**
 * Decodes an input into a {@link Resource}.
 *
 * @param <T> The type of the input data.
 * @param <Z> The type of the decoded resource.
 */
public interface ResourceDecoder<T, Z> {

    /**
     * Returns {@code true} if this decoder can decode the given source.
     *
     * @param source The data from which to decode the resource.
     * @param options The options to use.
     * @throws IOException If there is an error reading data.
     */
    boolean handles(T source, Options options) throws IOException;

    /**
     * Returns a {@link Resource} containing the decoded data.
     *
     * @param source The source containing the data to decode.
     * @param width The ideal width in pixels of the image to decode.
     * @param height The ideal height in pixels of the image to decode.
     * @param options The options to use.
     */
    Resource<Z> decode(T source, int width, int height, Options options)
            throws Exception;
}
