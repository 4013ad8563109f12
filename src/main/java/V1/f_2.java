package V1;

/**
 * androidx.core's Consumer under its short name: TaskRunnable kind 16 hands it the value.
 */
public interface f_2 extends androidx.core.util.Consumer<Object> {
}
