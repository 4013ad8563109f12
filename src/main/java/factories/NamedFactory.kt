package factories

import registry.ComponentSpec

/** The factory that stands in for a named component's own one; [kind] picks what it does. */
class NamedFactory(@JvmField val kind: Int, @JvmField val name: String, @JvmField val component: ComponentSpec)
