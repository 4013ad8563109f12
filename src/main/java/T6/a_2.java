/*
 * Keeps the settings JSON object as given, without parsing it at construction.
 */
package T6;

import org.json.JSONObject;

/** Crash reporting settings as read from their JSON (a). */
public class a_2 {
    public final JSONObject a;

    public a_2(JSONObject json) {
        a = json;
    }
}
