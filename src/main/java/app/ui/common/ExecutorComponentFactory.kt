/*
 * Wraps one of four qualified executors from a ComponentContainer in an ExecutorDispatcher, chosen
 * by an integer id. The companion holds one shared factory for each id from 0 to 3. Each call to
 * create asks the container again, so the matching qualified Executor must already be registered
 * before create runs.
 */
package app.ui.common

import components.ComponentFactory
import components.Qualified
import coroutines.ExecutorDispatcher
import java.util.concurrent.Executor
import qualifiers.Background
import qualifiers.Blocking
import qualifiers.Lightweight
import qualifiers.Lite
import support.ComponentContainer

/**
 * Creates a dispatcher backed by the executor qualified with the annotation selected by [id].
 */
public class ExecutorComponentFactory(
	private val id: Int,
) : ComponentFactory {
	public override fun create(container: ComponentContainer): Any {
		// Ids 0, 1 and 2 select Background, Lite and Blocking. Any other id, including a negative
		// one, falls through to Lightweight.
		return if (id == 0) {
			// If the container returns something other than an Executor for this qualifier, the
			// cast throws.
			val executor = container.get(Qualified(Background::class.java, Executor::class.java)) as Executor
			ExecutorDispatcher(executor)
		} else if (id == 1) {
			val executor = container.get(Qualified(Lite::class.java, Executor::class.java)) as Executor
			ExecutorDispatcher(executor)
		} else if (id == 2) {
			val executor = container.get(Qualified(Blocking::class.java, Executor::class.java)) as Executor
			ExecutorDispatcher(executor)
		} else {
			val executor = container.get(Qualified(Lightweight::class.java, Executor::class.java)) as Executor
			ExecutorDispatcher(executor)
		}
	}

	/**
	 * Each field holds an id that create checks for.
	 */
	companion object {
		@JvmField
		public val BACKGROUND_EXECUTOR: ExecutorComponentFactory = ExecutorComponentFactory(0)

		@JvmField
		public val LITE_EXECUTOR: ExecutorComponentFactory = ExecutorComponentFactory(1)

		@JvmField
		public val BLOCKING_EXECUTOR: ExecutorComponentFactory = ExecutorComponentFactory(2)

		@JvmField
		public val LIGHTWEIGHT_EXECUTOR: ExecutorComponentFactory = ExecutorComponentFactory(3)
	}
}
