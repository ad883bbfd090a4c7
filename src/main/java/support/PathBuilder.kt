package support

// Shim: Compose's vector PathBuilder under the made-up name app/ui/progress/BuildButtonContent.kt
// gives it, with the compiled default-arguments constructor call (A3's).

typealias PathBuilder = A3.PathBuilder

@Suppress("FunctionName")
fun PathBuilder(defaults: Int): PathBuilder = A3.PathBuilder(defaults)
