package o6;

/** A result that o6.b_2 wraps. */
public class f_2 {
}
