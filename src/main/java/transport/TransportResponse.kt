package transport

/**
 * Datatransport's CctTransportBackend.HttpResponse (package-private in the library) as
 * PaidEventHandler.send names it; that kind stays out, so nothing here is read.
 */
class TransportResponse
