/*
 * A parser contract that turns a JSON object into a_2 settings, given a time source.
 */
package T6;

import org.json.JSONObject;

/** Reads one settings version's JSON into settings (e), with the time source the caller holds. */
public interface b_2 {
    a_2 e(r7.b_2 timeSource, JSONObject json);
}
