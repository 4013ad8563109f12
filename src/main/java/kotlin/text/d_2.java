/*
 * The table is filled once, when the class loads.
 */
package kotlin.text;

/**
 * The standard library's byte-to-hex table (lower case) under its short name: entry b packs the
 * two digits of b, the first in bits 8 to 15 and the second in the low byte.
 */
public final class d_2 {
    public static final int[] a = new int[256];

    static {
        String digits = "0123456789abcdef";
        for (int i = 0; i < 256; i++) {
            // For i = 0xAB, i >> 4 is 10, giving 'a', and i & 0xf is 11, giving 'b'.
            a[i] = (digits.charAt(i >> 4) << 8) | digits.charAt(i & 0xf);
        }
    }

    private d_2() {
    }
}
