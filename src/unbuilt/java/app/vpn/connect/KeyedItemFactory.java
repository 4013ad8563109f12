/*
 * Pairs a key function with an item content function. Only the key is exposed through KeyedItem;
 * itemContent is kept as a public field.
 */
package app.vpn.connect;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import lazylayout.KeyedItem;

public final class KeyedItemFactory implements KeyedItem {
    public final Function1 key;
    public final Function4 itemContent;

    public KeyedItemFactory(Function1 key, Function4 itemContent) {
        this.key = key;
        this.itemContent = itemContent;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }
}
