/*
 * Base for tasks that carry a kind and a priority and run through execute against a
 * SupportDatabase.
 */
package app.tasks2;

import db.SupportDatabase;

public abstract class CacheAction {
    public final int kind;
    public final int priority;

    public CacheAction(int kind, int priority) {
        this.kind = kind;
        this.priority = priority;
    }

    public abstract void execute(SupportDatabase support);
}
