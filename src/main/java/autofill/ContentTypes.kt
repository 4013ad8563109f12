/*
 * An autofill content-type marker and its one implementation, which wraps a set of hint strings.
 */
package autofill

/** An autofill content type: the Android autofill hints it stands for. */
interface ContentType

class ContentTypeSet(@JvmField val values: Set<String>) : ContentType
