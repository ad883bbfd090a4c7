/*
 * Renders a step label over a full-width progress bar, both computed from the zero-based current
 * step and last step.
 */
package steps

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** "Step n of m" over a bar filled to the step; steps run from 0 to totalSteps. */
@Composable
fun StepIndicator(currentStep: Int, totalSteps: Int) {
    Column(Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
        Text("Step ${currentStep + 1} of ${totalSteps + 1}", style = MaterialTheme.typography.labelLarge)
        // Float division here: currentStep 1 and totalSteps 3 give "Step 2 of 4" and a bar at
        // 2f/4f = 0.5, where Int division would give 0.
        LinearProgressIndicator(
            progress = { (currentStep + 1f) / (totalSteps + 1f) },
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
        )
    }
}
