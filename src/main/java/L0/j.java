/*
 * Re-exposes ComposeNodeConstants' node factory and four node setters as static fields under short
 * names.
 */
package L0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeNodeConstants (Compose UI's node factory and setters) by the minified names IconLabel/BadgeContent read. */
public final class j {
    private j() {
    }

    /**
     * b makes a node; f, e, g and d set its measure policy, composition locals, key hash and
     * modifier.
     */
    public static final Function0<Object> b = ComposeNodeConstants.nodeFactory;
    public static final Function2<Object, Object, Unit> f = ComposeNodeConstants.setMeasurePolicy;
    public static final Function2<Object, Object, Unit> e = ComposeNodeConstants.setLocals;
    public static final Function2<Object, Object, Unit> g = ComposeNodeConstants.setKeyHash;
    public static final Function2<Object, Object, Unit> d = ComposeNodeConstants.setModifier;
}
