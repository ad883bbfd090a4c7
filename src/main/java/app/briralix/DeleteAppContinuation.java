/*
 * Holds the suspended state of BriraLixRepositoryImpl.deleteApp between resumptions. The app,
 * callbacks, last result and label live in fields, and invokeSuspend re-enters deleteApp passing
 * this object as its continuation.
 */
package app.briralix;

import com.obvabex.briralix.feature_app_maker.core.domain.models.App;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class DeleteAppContinuation extends ContinuationImpl {
    public App app;
    public Function1 onSuccess;
    public Function1 onFailure;
    public Object result;
    public int label;
    public final BriraLixRepositoryImpl repository;

    public DeleteAppContinuation(BriraLixRepositoryImpl repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object _result) {
        this.result = _result;
        // Sets the sign bit of label without changing its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.repository.deleteApp(null, null, null, this);
    }
}
