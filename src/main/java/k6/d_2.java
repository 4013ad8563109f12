package k6;

/** A provided value. */
public class d_2 {
}
