package modern

import app.style.StyleUtils

/** The style utilities for SDK 28 and above (TypedWrapper kind 24). */
class ModernStyleUtils(kind: Int) : StyleUtils(kind)
