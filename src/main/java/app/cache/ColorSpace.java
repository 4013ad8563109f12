/*
 * Names two color spaces, SRGB and DISPLAY_P3, as enum constants.
 */
package app.cache;

public enum ColorSpace {
    
    SRGB,

    DISPLAY_P3;
}
