package o8;

import org.json.JSONException;
import org.json.JSONObject;

/** A view's place on screen as JSON: a(x, y, width, height). */
public final class b_2 {
    public static JSONObject a(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x);
            json.put("y", y);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
