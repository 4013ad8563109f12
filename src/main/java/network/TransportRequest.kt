package network

/**
 * Datatransport's CctTransportBackend.HttpRequest (package-private in the library) as
 * PaidEventHandler.send names it; that kind stays out, so nothing here is read.
 */
class TransportRequest
