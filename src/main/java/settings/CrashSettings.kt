package settings

/** The crash reporter's settings that a crash report is made with. */
interface CrashSettings
