/*
 * One method: it takes a trace's frames and returns the shortened array to report.
 */
package trace

/** Shortens a stack trace before it is reported. */
interface StackTrimmer {
    fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement>
}
