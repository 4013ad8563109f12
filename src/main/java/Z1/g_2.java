package Z1;

/** A browsable root. */
public class g_2 {
}
