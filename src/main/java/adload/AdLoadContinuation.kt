package adload

/**
 * The continuation of a suspended native-ad load (kotlinx.coroutines' CancellableContinuation),
 * which the ad listener resumes.
 */
typealias AdLoadContinuation<T> = kotlinx.coroutines.CancellableContinuation<T>
