/*
 * Delegates to OmidJson.createObject, giving a JSONObject with x, y, width and height keys.
 */
package o8;

import org.json.JSONObject;

import omid.OmidJson;

/** A view's place on screen as JSON: a(x, y, width, height), OmidJson's object. */
public final class b_2 {
    public static JSONObject a(int x, int y, int width, int height) {
        return OmidJson.createObject(x, y, width, height);
    }
}
