/*
 * Mutable width and height pair of floats with a text form for debugging.
 */
package app.animation;

public final class Size2F {
    public float width;
    public float height;

    public Size2F(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * With no arguments the size is 1 by 1.
     */
    public Size2F() {
        this(1.0f, 1.0f);
    }

    /**
     * Width 2 and height 3 print as "2.0x3.0".
     */
    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }
}
