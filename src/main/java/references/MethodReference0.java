/*
 * Gives the icon screen one Function0 class for two IconSelectorViewModel calls. invoke casts the
 * bound receiver, picks the call by kind and returns Unit.
 */
package references;

import iconselector.IconSelectorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * IconSelectorViewModel's no-argument method references as app/colorpicker/SearchScreenContent.java
 * remembers them, picked by kind: 1 clearSearch, 2 clearError.
 */
public final class MethodReference0 extends FunctionReferenceImpl implements Function0 {
    private final int kind;

    public MethodReference0(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        // FunctionReferenceImpl keeps the reference's metadata and the receiver that invoke casts.
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        IconSelectorViewModel viewModel = (IconSelectorViewModel) this.receiver;
        // Only kind 2 clears the error; every other kind, 1 included, clears the search.
        if (this.kind == 2) {
            viewModel.clearError();
        } else {
            viewModel.clearSearch();
        }
        return Unit.INSTANCE;
    }
}
