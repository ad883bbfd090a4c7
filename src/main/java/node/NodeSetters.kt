package node

import L0.ComposeNodeConstants

/** Shim: Compose UI's layout node factory and setters (L0.ComposeNodeConstants) as app/navbar/SettingsCardContent.kt names them. */
object NodeSetters {
    val CONSTRUCTOR = ComposeNodeConstants.nodeFactory
    val SET_MEASURE_POLICY = ComposeNodeConstants.setMeasurePolicy
    val SET_LOCALS = ComposeNodeConstants.setLocals
    val SET_KEY_HASH = ComposeNodeConstants.setKeyHash
    val SET_MODIFIER = ComposeNodeConstants.setModifier
}
