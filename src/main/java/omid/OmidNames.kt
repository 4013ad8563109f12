/*
 * Builds a geometry JSONObject with keys x, y, width and height; the mapping table covers the
 * three ordinals 0 to 2, which give cases 1 to 3.
 */
package omid

import org.json.JSONObject

/** The view geometry JSON object of the ad measurement code. */
object OmidJson {
    @JvmStatic
    fun createObject(x: Int, y: Int, width: Int, height: Int): JSONObject {
        val json = JSONObject()
        json.put("x", x)
        json.put("y", y)
        json.put("width", width)
        json.put("height", height)
        return json
    }
}

/** Switch map over the device type ordinals: ordinal n gives case n + 1. */
object OutputDeviceMap {
    @JvmField
    val mapping: IntArray = intArrayOf(1, 2, 3)
}
