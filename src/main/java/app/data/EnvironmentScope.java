/*
 * Gathers several unrelated roles behind four untyped fields, whose runtime types are set by
 * whichever constructor ran. As a scope chain, values and constants are maps, parent links to an
 * enclosing scope, and lookup, isDefined, define and assign walk that chain, while evaluateBlock
 * and evaluateValue hand nodes to the interpreter object. As a graph sorter, interpreter maps a
 * node to its dependency list and visit emits a post-order. With a RoomDatabase, the fields hold
 * the database plus an insertion adapter and shared statements used by insert, deleteAll and
 * deleteByName, each in its own transaction. build reads the fields as builder properties for
 * ProcessDetails.
 */
package app.data;

import com.google.android.gms.internal.measurement.n_2;

import h9.ProcessDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import p6.l_2;

import androidx.collection.SimpleArrayMap;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EnvironmentScope {
    public Object parent;
    public Object interpreter;
    public Object values;
    public Object constants;

    /**
     * Variant 4 leaves all four fields null, so they can be filled directly as builder properties
     * before build. Any other variant sets up the graph form: a pool of capacity 10, an empty
     * SimpleArrayMap of dependency lists, an ArrayList and a HashSet.
     */
    public EnvironmentScope(int variant) {
        if (variant != 4) {
            this.parent = new androidx.core.util.Pools.SimplePool(10);
            this.interpreter = new SimpleArrayMap();
            this.values = new ArrayList();
            this.constants = new HashSet();
            return;
        }
    }

    /**
     * Collects the name of every null property into one space-separated string, so a single
     * exception lists all of them. With only pid unset the message reads "Missing required
     * properties: pid".
     */
    public final ProcessDetails build() {
        String missing = "";
        if (((String) this.parent) == null) {
            missing = "" + " processName";
        }
        if (((Integer) this.interpreter) == null) {
            missing = missing + " pid";
        }
        if (((Integer) this.values) == null) {
            missing = missing + " importance";
        }
        if (((Boolean) this.constants) == null) {
            missing = missing + " defaultProcess";
        }
        if (missing.isEmpty()) {
            return new ProcessDetails((String) this.parent, (Integer) this.interpreter, (Integer) this.values, (Boolean) this.constants);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * Passes each statement of the block to the interpreter with this scope, in the order of the
     * indices from block.t(), and keeps only the latest result. It stops as soon as a result is an
     * h_2 instance and returns that result; an empty block yields n_2.j.
     */
    public final n_2 evaluateBlock(com.google.android.gms.internal.measurement.e_2 block) {
        n_2 result = n_2.j;
        Iterator iterator = block.t();
        while (iterator.hasNext()) {
            int index = ((Integer) iterator.next()).intValue();
            result = ((l_2) this.interpreter).o(this, block.m(index));
            if ((result instanceof com.google.android.gms.internal.measurement.h_2)) {
                break;
            }
        }
        return result;
    }

    public final n_2 evaluateValue(n_2 value) {
        return ((l_2) this.interpreter).o(this, value);
    }

    /**
     * Returns the value from the first scope, starting here and following parent links, whose
     * values map holds the name, so an inner binding shadows an outer one. Stepping past the root,
     * whose parent is null, throws IllegalArgumentException.
     */
    public final n_2 lookup(String name) {
        EnvironmentScope scope = this;
        while (!((Map) scope.values).containsKey(name)) {
            Object ancestor = scope.parent;
            scope = (EnvironmentScope) ancestor;
            if (scope == null) {
                throw new IllegalArgumentException(String.format("%s is not defined", name));
            }
        }
        return (n_2) ((Map) scope.values).get(name);
    }

    /**
     * Scope-chain form: parent is null for a root scope. newChild passes this same interpreter
     * down the chain.
     */
    public EnvironmentScope(EnvironmentScope parent, l_2 interpreter) {
        this.values = new HashMap();
        this.constants = new HashMap();
        this.parent = parent;
        this.interpreter = interpreter;
    }

    /**
     * The shared statement is acquired before the transaction opens and released in finally after
     * endTransaction, so it is returned even when the update throws. If setTransactionSuccessful
     * is not reached, endTransaction rolls the work back.
     */
    public final void deleteAll() {
        ((RoomDatabase) this.parent).assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) this.values).acquire();
        ((RoomDatabase) this.parent).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) this.parent).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.parent).endTransaction();
            ((SharedSQLiteStatement) this.values).release(statement);
        }
    }

    /**
     * Depth-first post-order: a node is appended to sorted only after all of its dependencies, so
     * sorted ends up dependencies-first. visited holds only the nodes on the current recursion
     * path. For A depending on B and B depending on A, visit(A) marks A, descends into B, marks B,
     * meets A again and throws.
     */
    public final void visit(Object id, ArrayList sorted, HashSet visited) {
        if (sorted.contains(id)) {
            return;
        }
        if (visited.contains(id)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visited.add(id);
        ArrayList deps = (ArrayList) ((SimpleArrayMap) this.interpreter).getOrDefault(id, null);
        if (deps != null) {
            int count = deps.size();
            for (int i = 0; i < count; i++) {
                visit(deps.get(i), sorted, visited);
            }
        }
        // Dropping the node from the path before appending it lets a diamond-shaped graph reach it
        // again by a second route. That second visit then returns at the sorted check instead of
        // being reported as a cycle.
        visited.remove(id);
        sorted.add(id);
    }

    /**
     * The single insert runs inside its own transaction, which is committed only if insert returns
     * normally.
     */
    public final void insert(androidx.work.impl.model.WorkProgress entity) {
        ((RoomDatabase) this.parent).assertNotSuspendingTransaction();
        ((RoomDatabase) this.parent).beginTransaction();
        try {
            ((EntityInsertionAdapter) this.interpreter).insert(entity);
            ((RoomDatabase) this.parent).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.parent).endTransaction();
        }
    }

    /**
     * Binds name to the statement's first placeholder, using bindNull when name is null. The
     * statement comes from constants and goes back there in finally.
     */
    public final void deleteByName(String name) {
        ((RoomDatabase) this.parent).assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) this.constants).acquire();
        if (name == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, name);
        }
        ((RoomDatabase) this.parent).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) this.parent).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.parent).endTransaction();
            ((SharedSQLiteStatement) this.constants).release(statement);
        }
    }

    /**
     * Passing 2 builds an insertion adapter with code 4 and two t2.i_2 statements: the one in
     * constants is used by deleteByName, the one in values by deleteAll. Any other value builds
     * adapter classes with codes 11, 4 and 5.
     */
    public EnvironmentScope(RoomDatabase database, int variant) {
        if (variant != 2) {
            this.parent = database;
            this.interpreter = new EntityInsertAdapter(this, database, 11);
            this.values = new EntityUpdateAdapter(this, database, 4);
            this.constants = new DeleteByKeyStatement(this, database, 5);
            return;
        }
        this.parent = database;
        this.interpreter = new EntityInsertAdapter(this, database, 4);
        this.constants = new t2.i_2(database, 0);
        this.values = new t2.i_2(database, 1);
    }

    public final EnvironmentScope newChild() {
        return new EnvironmentScope(this, (l_2) this.interpreter);
    }

    /**
     * Writes only into this scope, never up the chain. A name present in this scope's constants
     * map is left unchanged, and a null value removes the binding rather than storing null.
     */
    public final void define(String name, n_2 value) {
        if (!((Map) this.constants).containsKey(name)) {
            if (value == null) {
                ((Map) this.values).remove(name);
            } else {
                ((Map) this.values).put(name, value);
            }
        }
    }

    /**
     * Walks the chain the same way lookup does, but returns false at the root instead of throwing.
     */
    public final boolean isDefined(String name) {
        EnvironmentScope scope = this;
        while (!((Map) scope.values).containsKey(name)) {
            Object ancestor = scope.parent;
            scope = (EnvironmentScope) ancestor;
            if (scope == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Climbs to the parent while the name is missing locally and the parent's chain defines it, so
     * the write lands in the nearest scope that already has the name. If no ancestor has it, the
     * binding is created in the scope where the call started. For example, if outer defines x and
     * inner does not, assign on inner moves to outer and updates x there.
     */
    public final void assign(String name, n_2 value) {
        EnvironmentScope scope;
        EnvironmentScope current = this;
        while (!((Map) current.values).containsKey(name)) {
            Object ancestor = current.parent;
            scope = (EnvironmentScope) ancestor;
            if (scope == null || !((EnvironmentScope) ancestor).isDefined(name)) {
                break;
            } else {
                current = (EnvironmentScope) current.parent;
            }
        }
        // Only the target scope's constants map is checked, so a constant in some other scope of
        // the chain does not block this write.
        if (!((Map) current.constants).containsKey(name)) {
            if (value == null) {
                ((Map) current.values).remove(name);
            } else {
                ((Map) current.values).put(name, value);
            }
        }
    }
}
