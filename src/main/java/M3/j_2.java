package M3;

/** Options an encoder receives. */
public class j_2 {
}
