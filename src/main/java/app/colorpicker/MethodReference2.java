package app.colorpicker;

import com.obvabex.briralix.feature_app_maker.core.domain.enums.IconStyle;

import iconselector.IconSelectorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * IconSelectorViewModel's method references as SearchScreenContent.java remembers them: kind 0
 * searchIcons(query, style), called as a Function2, and kind 3 updateIconStyle(style), called as a
 * Function1; the arity each is called with tells them apart, so the kind is not kept.
 */
final class MethodReference2 extends FunctionReferenceImpl implements Function1, Function2 {
    MethodReference2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object style) {
        ((IconSelectorViewModel) this.receiver).updateIconStyle((IconStyle) style);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object query, Object style) {
        ((IconSelectorViewModel) this.receiver).searchIcons((String) query, (IconStyle) style);
        return Unit.INSTANCE;
    }
}
