package kotlin.coroutines;

/** A type that StyleUtils takes on (it calls none of its members). */
public interface f_2 {
}
