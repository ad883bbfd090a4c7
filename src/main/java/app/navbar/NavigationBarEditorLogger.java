/*
 * Coroutine body that writes the captured NavigationBarProps to the debug log under tag "TAG",
 * prefixed with "AppBottomNavigationEditorScreen: " and rendered through the props' toString.
 * create makes a fresh instance over the same props, and invoke runs it straight away. Nothing
 * suspends, so the work finishes inside invoke.
 */
package app.navbar;

import android.util.Log;
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NavigationBarEditorLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationBarProps $props;

    public NavigationBarEditorLogger(NavigationBarProps props, Continuation continuation) {
        super(2, continuation);
        $props = props;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NavigationBarEditorLogger($props, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance per call keeps each run's continuation separate; the scope is cast but
        // not otherwise used.
        NavigationBarEditorLogger navigationBarEditorLogger = (NavigationBarEditorLogger) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        navigationBarEditorLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value passed in is a failed Result, before any logging happens.
        ResultKt.throwOnFailure(result);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AppBottomNavigationEditorScreen: ");
        stringBuilder.append($props);
        Log.d("TAG", stringBuilder.toString());
        return Unit.INSTANCE;
    }
}
