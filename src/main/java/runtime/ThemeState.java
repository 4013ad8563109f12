/*
 * Holds one mutable index, starting at 0, that SettingsClick's theme sheet writes on each row
 * click and reads on apply.
 */
package runtime;

/**
 * The theme sheet's choice: 1 system default, 2 light, 3 dark, 4 battery saver, 5 automatic
 * (4 and 5 follow the system, as system default does); 0 none.
 */
public final class ThemeState {
    public int selectedIndex;
}
