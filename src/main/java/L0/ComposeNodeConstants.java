package L0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Compose UI's layout node factory and setters (the members of ComposeUiNode's companion that
 * Compose's inline Layout calls), as app/ui/screens/SectionLambda.kt names them. Written in Java:
 * Kotlin code can't name ComposeUiNode outside Compose's inline functions.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeNodeConstants {
    private ComposeNodeConstants() {
    }

    public static final Function0<Object> nodeFactory = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function2<Object, Object, Unit> setMeasurePolicy = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<Object, Object, Unit> setLocals = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, Object, Unit> setKeyHash = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<Object, Object, Unit> setModifier = (Function2) ComposeUiNode.Companion.getSetModifier();
}
