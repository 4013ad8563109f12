package app.options

/** The type of the consent manager that app.util3 keeps in a top-level variable; nothing calls a member of it. */
class ThemeOption
