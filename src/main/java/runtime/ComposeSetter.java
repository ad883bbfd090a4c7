package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Shim: Compose runtime's updateChangedFlags (RecomposeScopeImplKt, which the compiler's restart
 * lambdas call), by the name app/navbar's Java content lambdas give it.
 */
public final class ComposeSetter {
    private ComposeSetter() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
