package q1

/** IntSize's static helpers under their short names, on sizes in their packed Long form. */
object l {
    /** `l.a(size, 0L)`: whether two packed sizes are equal (0L is IntSize.Zero). */
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second
}
