/*
 * Supplies random request codes through one shared instance.
 */
package activity

import kotlin.random.Random

class PortPicker : () -> Int {

    // Random request code in [65536, Int.MAX_VALUE]
    override fun invoke(): Int {
        val lower = 65536
        // 65536 + 2147418111 is exactly Int.MAX_VALUE, so the sum never overflows.
        val range = 2147418112
        return lower + Random.nextInt(range)
    }

    companion object {
        val instance = PortPicker()
    }
}
