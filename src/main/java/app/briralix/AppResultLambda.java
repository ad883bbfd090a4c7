/*
 * Reports the outcome of an operation on one App as a ResultWrapper sent into a ProducerScope.
 * invoke takes a success flag and an optional message. Success sends SuccessResult wrapping the
 * stored app, and failure sends ErrorResult with the message.
 */
package app.briralix;

import kotlinx.coroutines.channels.ProducerScope;

import briralix.flow.ErrorResult;
import briralix.flow.ResultWrapper;
import briralix.flow.SuccessResult;

import com.obvabex.briralix.feature_app_maker.core.domain.models.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppResultLambda implements Function2 {
    public final int state;
    public final ProducerScope producerScope;
    public final App app;

    public AppResultLambda(ProducerScope producerScope, App app, int state) {
        this.state = state;
        this.producerScope = producerScope;
        this.app = app;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unboxing throws a NullPointerException if the first argument is null.
        boolean success = (Boolean) p1;
        String message = (String) p2;
        if (state != 0) {
            // For any non-zero state a failure always sends an error, replacing a null message
            // with Something Went Wrong.
            final ResultWrapper resultWrapper = success ? new SuccessResult(app) : new ErrorResult(message != null ? message : "Something Went Wrong");
            ProducerScopes.send(producerScope, resultWrapper);
            return Unit.INSTANCE;
        }
        final ProducerScope scope = producerScope;
        // State 0 sends success through the scope's channel. A failure with a null message sends nothing.
        if (success) {
            ProducerScopes.send(scope, new SuccessResult(app));
        } else {
            if (message != null) {
                ErrorResult errorResult = new ErrorResult(message);
                ProducerScopes.send(scope, errorResult);
            }
        }
        return Unit.INSTANCE;
    }
}
