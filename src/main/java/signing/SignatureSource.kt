package signing

/** Reads the signatures a package is signed with. */
interface SignatureSource
