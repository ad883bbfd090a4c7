package flowstep

import androidx.lifecycle.ViewModel

/** The features view model the app maker's screens take and hand on to the build; it holds nothing yet. */
class FlowStep : ViewModel()
