package datamatrix

/** A Data Matrix symbol size, with the number of data codewords it holds. */
open class SymbolInfo(@JvmField val dataCapacity: Int)
