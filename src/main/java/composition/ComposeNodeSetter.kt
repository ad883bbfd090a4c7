package composition

// Shim: Compose's write of a new layout node's key hash, under the made-up name
// app/ui/progress/BuildButtonContent.kt gives it: helpers.CompositionHelpers (the q8.ComposeNodeSetter forwarder).

typealias ComposeNodeSetter = helpers.CompositionHelpers
