package app.ui.card;

/** Ordinal lookup table for when-expressions over the connection state enum. */
public abstract class EnumSwitchMapHolder {
    public static final int[] $SwitchMap$T4$c_2;

    static {
        int[] is = new int[T4.ConnectionState.values().length];
        // A missing constant is caught so that class init survives and the slot stays 0, meaning
        // no match.
        try {
            Object connected = T4.ConnectionState.CONNECTED;
            is[1] = 1;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$T4$c_2 = is;
    }
}
