package app.briralix;

import Pc.s_2;

import app.result.ErrorResult;
import app.result.ResultWrapper;
import app.result.SuccessResult;

import com.obvabex.briralix.feature_app_maker.core.domain.models.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Turns a (success, message) pair into a ResultWrapper for producerScope.
 */
public final class AppResultLambda implements Function2 {
    public final int state;
    public final s_2 producerScope;
    public final App app;

    public AppResultLambda(s_2 producerScope, App app, int state) {
        this.state = state;
        this.producerScope = producerScope;
        this.app = app;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unboxing throws NullPointerException if p1 is null.
        boolean success = (Boolean) p1;
        String message = (String) p2;
        // In nonzero states every call reports a result, using the fallback text when message is
        // null.
        if (state != 0) {
            final ResultWrapper resultWrapper = success ? new SuccessResult(app) : new ErrorResult(message != null ? message : "Something Went Wrong");
            ((Pc.r_2) producerScope).m(resultWrapper);
            return Unit.INSTANCE;
        }
        final s_2 scope = producerScope;
        // State 0 sends success through field d. A failure with a null message sends nothing.
        if (success) {
            ((Pc.r_2) scope).d.m(new SuccessResult(app));
        } else {
            if (message != null) {
                ErrorResult errorResult = new ErrorResult(message);
                ((Pc.r_2) scope).m(errorResult);
            }
        }
        return Unit.INSTANCE;
    }
}
