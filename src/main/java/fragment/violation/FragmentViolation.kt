/*
 * Runtime exception carrying a message and the Fragment it concerns.
 */
package fragment.violation

import androidx.fragment.app.Fragment

abstract class FragmentViolation(fragment: Fragment, message: String) :
    RuntimeException(message) {
    val fragment: Fragment = fragment
}
