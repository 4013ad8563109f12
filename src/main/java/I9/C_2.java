package I9;

/** A JSON object element. */
public class C_2 extends m {
}
