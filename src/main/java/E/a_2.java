package E;

/** A fling's result. */
public class a_2 {
}
