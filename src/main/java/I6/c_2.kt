/*
 * e builds a T6.a_2 straight from the JSON object; timeSource plays no part.
 */
package I6

/**
 * A purchase flow's subscription-update part: empty, as no earlier purchase is replaced. Also the
 * reader of version 3 crash-reporting settings (TaskHolder.parseSettings).
 */
class c_2 : T6.b_2 {
    override fun e(timeSource: r7.b_2, json: org.json.JSONObject): T6.a_2 = T6.a_2(json)
}
