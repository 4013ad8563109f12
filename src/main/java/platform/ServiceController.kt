package platform

/** A value that an item reads from its composition locals (LayoutDirectionHolder.serviceControllerLocal). */
interface ServiceController
