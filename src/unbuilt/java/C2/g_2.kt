/*
 * Annotated "navigation", an N_2 subclass whose a and g_4 both return f_2(this).
 */
package C2

import B2.J_2
import B2.L_2
import B2.N_2
import B2.X_2
import B2.Z_2

@X_2("navigation")
class g_2(provider: Z_2) : N_2(provider) {
    override fun a(): J_2 = f_2(this)
    override fun g_4(): L_2 = f_2(this)
}
