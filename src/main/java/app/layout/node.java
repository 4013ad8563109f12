/*
 * Holds three static fields shared across the whole process. They start as null, null and false
 * and keep whatever was last assigned to them.
 */
package app.layout;

import android.view.View;
import android.view.ViewGroup;

/** The window's sub-decor (A), its status guard view (C) and the overlay-action-mode flag (H). */
public final class node {
    public static ViewGroup A;
    public static View C;
    public static boolean H;
}
