/*
 * Reads an image type and an orientation from either an InputStream or a ByteBuffer; both
 * orientation reads also take an ArrayPool, and every method may throw IOException.
 */
package app.cache;

import com.bumptech.glide.load.ImageHeaderParser;

import pool.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageParser {
    
    ImageHeaderParser.ImageType getType(InputStream is) throws IOException;

    ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) throws IOException;

    int getOrientation(InputStream is, ArrayPool byteArrayPool)
            throws IOException;

    int getOrientation(ByteBuffer byteBuffer, ArrayPool byteArrayPool)
            throws IOException;
}
