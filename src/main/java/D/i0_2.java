package D;

/** The scope a fling scrolls in. */
public interface i0_2 {
}
