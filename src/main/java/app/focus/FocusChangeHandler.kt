package app.focus

/** The URL field's focus listener (kind 12, holding nothing): a focus change asks nothing of the step. */
class FocusChangeHandler(val kind: Int) : (Any?) -> Any? {
    override fun invoke(focusState: Any?): Any? = Unit
}
