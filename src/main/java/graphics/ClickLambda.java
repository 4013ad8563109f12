/*
 * Holds a single mutable int counter and has no behavior.
 */
package graphics;

public final class ClickLambda {
    public int count;
}
