package com.microsoft.jdbcx.base;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The statements, result sets or metadata objects a connection handle has handed out. Each
 * dependent is held through a WeakReference, so a wrapper its user dropped can be collected, while
 * its real object is held strongly until it is handed over. The methods are synchronized because
 * removeGarbage is called from the finalizer thread.
 */
public class BaseDependents
{
    private static String footprint = "$Revision:   1.0  $";

    /**
     * Parallel lists: the real object at index i belongs to the dependent at index i.
     */
    private ArrayList<WeakReference<BaseDependent>> dependents =
        new ArrayList<WeakReference<BaseDependent>>();
    private ArrayList<Object> realObjects = new ArrayList<Object>();

    public synchronized void add(BaseDependent dependent)
    {
        // Both lists always grow together, which keeps index i pairing a dependent with its real
        // object.
        dependents.add(new WeakReference<BaseDependent>(dependent));
        // The real object is read once, when the dependent is added. A dependent that is already
        // detached records null.
        realObjects.add(dependent.realObject());
    }

    /**
     * Closes every dependent not yet collected and forgets them all.
     */
    public synchronized void doClose()
    {
        for (int i = 0; i < dependents.size(); i++)
        {
            // Null means the wrapper has been collected. Its real object stays in realObjects and
            // is not closed here.
            BaseDependent dependent = dependents.get(i).get();
            if (dependent != null)
            {
                dependent.doClose();
            }
        }
        // Collected entries are dropped as well, so one call leaves both lists empty.
        dependents.clear();
        realObjects.clear();
    }

    /**
     * Hands over the real objects of every dependent added since the last hand-over, collected
     * ones included. The caller closes them, so the dependents are closed and forgotten here.
     */
    public synchronized Object[] getRealObjects()
    {
        // The array must be taken before doClose, because doClose clears realObjects; in the other
        // order the result would always be empty.
        Object[] result = realObjects.toArray();
        doClose();
        return result;
    }

    /**
     * Forgets the dependents already collected, together with their real objects.
     */
    public synchronized void removeGarbage()
    {
        // This walks backwards, so each removal shifts only entries already checked. Example: with
        // 3 entries, removing index 1 moves the old index 2, which was visited first.
        for (int i = dependents.size() - 1; i >= 0; i--)
        {
            if (dependents.get(i).get() == null)
            {
                dependents.remove(i);
                // Removed at the same index to keep the lists parallel. The real object is only
                // forgotten, not closed.
                realObjects.remove(i);
            }
        }
    }
}
