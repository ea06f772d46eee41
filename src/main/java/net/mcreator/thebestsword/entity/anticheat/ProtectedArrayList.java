/*
 * Each mutating method first asks AccessChecker whether the thread is privileged and, if not,
 * returns without touching the contents. The returns in that case mimic a call that had no effect:
 * false for boolean methods, nothing for void ones. Reads are not overridden and always see the
 * real contents.
 */
package net.mcreator.thebestsword.entity.anticheat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

// Mutations are silently ignored unless made inside an AccessChecker privileged action.
public class ProtectedArrayList<T> extends ArrayList<T> {

    @Override
    public boolean remove(Object o) {
        // An unprivileged remove reports false, as if the element were absent, even when it is
        // present.
        if(!AccessChecker.checkAccess()) return false;
        return super.remove(o);
    }

    @Override
    public boolean add(T entity) {
        // Returning false looks like a rejected element, so the list size stays the same.
        if(!AccessChecker.checkAccess()) return false;
        return super.add(entity);
    }

    @Override
    public boolean addAll(Collection<? extends T> c) {
        if(!AccessChecker.checkAccess()) return false;
        return super.addAll(c);
    }

    @Override
    public void add(int index, T element) {
        if(!AccessChecker.checkAccess()) return;
        super.add(index, element);
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        if(!AccessChecker.checkAccess()) return false;
        return super.removeAll(c);
    }

    @Override
    public T set(int index, T element) {
        // Unprivileged, this returns the argument instead of the element at that index, so the
        // caller cannot tell that nothing was replaced.
        if(!AccessChecker.checkAccess()) return element;
        return super.set(index, element);
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> c) {
        if(!AccessChecker.checkAccess()) return false;
        return super.addAll(index, c);
    }

    @Override
    public boolean removeIf(Predicate<? super T> filter) {
        if(!AccessChecker.checkAccess()) return false;
        return super.removeIf(filter);
    }

    @Override
    public T remove(int index) {
        // Unprivileged, the element at the index is returned but kept in place; an out-of-range
        // index still throws from get.
        if(!AccessChecker.checkAccess()) return this.get(index);
        return super.remove(index);
    }

    @Override
    public void replaceAll(UnaryOperator<T> operator) {
        if(!AccessChecker.checkAccess()) return;
        super.replaceAll(operator);
    }

    @Override
    public void clear() {
        if(!AccessChecker.checkAccess()) return;
        super.clear();
    }

    @Override
    public void trimToSize() {
        // trimToSize changes only the backing capacity, not the contents, yet it is guarded the
        // same way.
        if(!AccessChecker.checkAccess()) return;
        super.trimToSize();
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        // removeRange is protected and reached only from inside the list, but it follows the same
        // rule.
        if(!AccessChecker.checkAccess()) return;
        super.removeRange(fromIndex, toIndex);
    }
}
