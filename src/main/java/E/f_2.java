package E;

/** The continuation a fling suspends on. */
public class f_2 {
}
