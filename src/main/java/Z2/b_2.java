package Z2;

/** A marker that holders implement. */
public interface b_2 {
}
