package Z1;

/** A browser service's connection record, made for its owner (a). */
public class h_2 {
    public final Object a;

    public h_2(Object owner) {
        a = owner;
    }
}
