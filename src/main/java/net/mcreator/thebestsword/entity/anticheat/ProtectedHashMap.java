/*
 * Each mutating map method first asks AccessChecker whether the thread is privileged and, outside
 * a privileged action, leaves the entries unchanged. The unprivileged returns vary by method: some
 * give back the argument or the current mapping, and the boolean forms give false.
 */
package net.mcreator.thebestsword.entity.anticheat;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

// Mutations are silently ignored unless made inside an AccessChecker privileged action.
public class ProtectedHashMap<K, V> extends HashMap<K, V> {
    @Override
    public V remove(Object key) {
        // Unprivileged, this returns the current value as a real removal would, but the entry
        // stays, so a caller may believe it removed the key.
        if(!AccessChecker.checkAccess()) return this.get(key);
        return super.remove(key);
    }

    @Override
    public boolean remove(Object key, Object value) {
        if(!AccessChecker.checkAccess()) return false;
        return super.remove(key, value);
    }

    @Override
    public boolean replace(K key, V oldValue, V newValue) {
        if(!AccessChecker.checkAccess()) return false;
        return super.replace(key, oldValue, newValue);
    }

    @Override
    public V put(K key, V value) {
        // Unprivileged, the new value is returned instead of the previous one, so a caller that
        // expects null for a new key sees a non-null result.
        if(!AccessChecker.checkAccess()) return value;
        return super.put(key, value);
    }

    @Override
    public V putIfAbsent(K key, V value) {
        // Like put, this returns the argument, so a caller cannot use a null return to detect that
        // it inserted.
        if(!AccessChecker.checkAccess()) return value;
        return super.putIfAbsent(key, value);
    }

    @Override
    public V replace(K key, V value) {
        if(!AccessChecker.checkAccess()) return value;
        return super.replace(key, value);
    }

    @Override
    public void clear() {
        if(!AccessChecker.checkAccess()) return;
        super.clear();
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> m) {
        if(!AccessChecker.checkAccess()) return;
        super.putAll(m);
    }

    @Override
    public void replaceAll(BiFunction<? super K, ? super V, ? extends V> function) {
        if(!AccessChecker.checkAccess()) return;
        super.replaceAll(function);
    }
}
