package N1

import androidx.core.content.ContextCompat

/** ContextCompat under its short name (`N1.c_2.checkSelfPermission`, `getSystemService`, `getColor`). */
typealias c_2 = ContextCompat
