/*
 * Presents a name-keyed map as a Class-keyed map: lookups and the entry set all go to Dagger's
 * LazyClassKeyMap, built once in the constructor.
 */
package inject;

import dagger.internal.LazyClassKeyMap;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * Dagger's LazyClassKeyMap for the view-model keys: keyed by class, stored by class name, so no
 * class is loaded until it is asked for.
 */
public final class BindingMap extends AbstractMap<Class<?>, Boolean> {
    private final Map<Class<?>, Boolean> map;

    public BindingMap(Map<String, Boolean> byName) {
        this.map = LazyClassKeyMap.of(byName);
    }

    /**
     * Overridden so lookups reach the delegate directly instead of AbstractMap's default linear
     * scan over entrySet.
     */
    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public Boolean get(Object key) {
        return map.get(key);
    }

    @Override
    public Set<Entry<Class<?>, Boolean>> entrySet() {
        return map.entrySet();
    }
}
