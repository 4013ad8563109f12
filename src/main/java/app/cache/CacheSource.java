/*
 * Enumerates five sources data can come from: local, remote, two disk caches and memory.
 */
package app.cache;

public enum CacheSource {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE,
}
