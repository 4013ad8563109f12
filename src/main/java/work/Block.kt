package work

/** A unit of work that a style is made for. */
class Block
