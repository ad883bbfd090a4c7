package lambdas

import android.util.Log

/**
 * Two-argument callbacks; [value] selects which one runs. Kind 17 is the purchases login's success
 * callback (app/ui/screens/LoginCoroutine.kt), which logs the login as kind 2 of
 * app/ui/screens/SwitchLambda.kt logs its failure.
 */
class BinarySwitchLambda(val value: Int) : (Any?, Any?) -> Any? {
    override fun invoke(customerInfo: Any?, created: Any?): Any? {
        if (value == 17) Log.d("PURCHASES", "MainScreen: Logged in")
        return Unit
    }
}
