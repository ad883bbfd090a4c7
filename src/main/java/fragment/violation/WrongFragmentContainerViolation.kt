package fragment.violation

import android.view.ViewGroup
import androidx.fragment.app.Fragment

// viewMetric 1 reports a container that is not a FragmentContainerView; any other value reports a <fragment> tag.
class WrongFragmentContainerViolation(fragment: Fragment, container: ViewGroup, viewMetric: Int) :
    FragmentViolation(
        fragment,
        when (viewMetric) {
            /**
             * Only the value 1 selects this message; 0, 2 or any other value falls through to the
             * tag message.
             */
            1 -> "Attempting to add fragment $fragment to container $container which is not a FragmentContainerView"
            else -> "Attempting to use <fragment> tag to add fragment $fragment to container ${container}"
        }
    ) {
    val container: ViewGroup = container
}
