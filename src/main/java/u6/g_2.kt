package u6

import com.google.android.ump.ConsentRequestParameters

/** UMP's ConsentRequestParameters under the name ConsentManager gives it (built from its builder). */
typealias g_2 = ConsentRequestParameters
