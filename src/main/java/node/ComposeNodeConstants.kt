package node

// Shim: Compose UI's layout node factory and setters under the made-up name
// app/ui/progress/BuildButtonContent.kt gives them (L0.ComposeNodeConstants holds them).

object ComposeNodeConstants {
    val nodeFactory = L0.ComposeNodeConstants.nodeFactory
    val setMeasurePolicy = L0.ComposeNodeConstants.setMeasurePolicy
    val setLocals = L0.ComposeNodeConstants.setLocals
    val setKeyHash = L0.ComposeNodeConstants.setKeyHash
    val setModifier = L0.ComposeNodeConstants.setModifier
}
