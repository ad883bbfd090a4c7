/*
 * Runs SaveAppCoroutine on the IO dispatcher and suspends until its build collection ends.
 */
package app.cache.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveAppLauncher(private val viewModel: BriraLixViewModel) {
   suspend fun run() {
        withContext(Dispatchers.IO) {
            SaveAppCoroutine(viewModel).run()
        }
   }
}
