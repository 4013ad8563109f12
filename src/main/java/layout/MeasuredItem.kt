package layout

/** One measured page of a pager, at [index]. */
class MeasuredItem(@JvmField val index: Int)
