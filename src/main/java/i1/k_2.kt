package i1

/**
 * Compose text's TextAlign by its minified name, built from its value (3 Center). The Text shim
 * (W.e5_2) draws with its style's alignment.
 */
class k_2(val value: Int)
