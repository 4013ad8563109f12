/*
 * Builds a lookup from ImageHeaderParser.ImageType ordinal to switch case numbers for the three
 * WebP types.
 */
package app.cache;

import com.bumptech.glide.load.ImageHeaderParser;

/**
 * Switch mapping for image type ordinals.
 */
public abstract class ImageTypeMap {
    /**
     * Length matches the enum, so every type not set below keeps 0; WEBP gets 1, WEBP_A 2 and
     * ANIMATED_WEBP 3.
     */
    public static final int[] $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType =
            new int[ImageHeaderParser.ImageType.values().length];

    static {
        // A constant missing from the enum is skipped.
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.WEBP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.WEBP_A.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.ANIMATED_WEBP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
