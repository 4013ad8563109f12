package I9;

/** A JSON element. */
public class m {
}
