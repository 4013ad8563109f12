package adload

/** The callback of an ad load, handed to the load's response step. */
class LoadAdCallbackHolder
