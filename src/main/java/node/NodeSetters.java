/*
 * Copies ComposeUiNode.Companion's node constructor and setters into static raw fields once, when
 * the class loads. factory makes a node, and each setter is called with a node and the value to
 * apply.
 */
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode's factory and setters (ComposeUiNode.Companion) under the names the compiled-form
 * files read; ComposeUiNode is published API that Kotlin outside Compose can't name, hence Java.
 */
@SuppressWarnings("rawtypes")
public final class NodeSetters {
    private NodeSetters() {}

    public static final Function0 factory = ComposeUiNode.Companion.getConstructor();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    /**
     * setLocalMap holds the resolved-composition-locals setter.
     */
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
}
