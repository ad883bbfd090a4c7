package T4

/** A feature row's click (app/features/SettingsRowContent.kt kind 6): runs the row's onClick. */
class l_2(val onClick: Function0<*>, val kind: Int) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
