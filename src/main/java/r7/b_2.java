/*
 * Implements T6.b_2 by building a new T6.a_2 from the JSON object passed to e; the kind is fixed
 * at construction.
 */
package r7;

import org.json.JSONObject;

/** Small crash-reporting helpers by kind; kind 13 reads settings JSON of an unknown version. */
public class b_2 implements T6.b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public T6.a_2 e(b_2 timeSource, JSONObject json) {
        return new T6.a_2(json);
    }
}
