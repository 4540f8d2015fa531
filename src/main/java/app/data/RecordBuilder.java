/*
 * Like EnvironmentScope, keeps four untyped fields whose types depend on the constructor used.
 * Variant 3 builds a script runtime: baseAddress holds the interpreter, name a root
 * EnvironmentScope, size a child of that root, and tag an e0_2. The root receives "require" and
 * "runtime.counter" bindings, and evaluateAll runs values against this setup. build treats the
 * fields as builder properties for BinaryImage, and the RoomDatabase constructor stores the
 * database with three helpers built on it.
 */
package app.data;

import android.util.SparseArray;

import androidx.lifecycle.e0_2;
import androidx.room.RoomDatabase;

import com.google.android.gms.internal.measurement.ScriptSteps;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.kb_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.q_2;

import h9.BinaryImage;

import java.util.concurrent.Callable;

import p6.l_2;

public final class RecordBuilder {
    public Object baseAddress;
    public Object size;
    public Object name;
    public Object tag;

    /**
     * Variant 4 leaves every field null for builder use. Variant 2 fills all four fields with
     * empty maps and sparse arrays, and variant 3 sets up the scope chain. Any other value creates
     * three pools of 256 and a 32-slot SolverVariable array.
     */
    public RecordBuilder(int variant) {
        if (variant != 2) {
            if (variant != 3) {
                if (variant != 4) {
                    this.baseAddress = new widgets.SimplePool(256);
                    this.size = new widgets.SimplePool(256);
                    this.name = new widgets.SimplePool(256);
                    this.tag = new androidx.constraintlayout.core.SolverVariable[32];
                    return;
                }
                return;
            }
            this.baseAddress = new l_2(8, 0);
            this.name = new EnvironmentScope(null, (l_2) this.baseAddress);
            // size is a child of name, so lookups from size see the root's bindings, while
            // definitions made in size stay out of the root.
            this.size = ((EnvironmentScope) this.name).newChild();
            this.tag = new e0_2(2);
            ((EnvironmentScope) this.name).assign("require", new kb_2((e0_2) this.tag));
            // The constructor reference makes the Callable build a fresh b_2 on every call.
            Callable platformFactory = com.google.android.gms.internal.measurement.b_2::new;
            ((e0_2) this.tag).a.put("internal.platform", platformFactory);
            ((EnvironmentScope) this.name).assign("runtime.counter", new com.google.android.gms.internal.measurement.g_2(Double.valueOf(0.0d)));
            return;
        }
        this.baseAddress = new androidx.collection.ArrayMap();
        this.size = new SparseArray();
        this.name = new androidx.collection.LongSparseArray();
        this.tag = new androidx.collection.ArrayMap();
    }

    public RecordBuilder(RoomDatabase database) {
        this.baseAddress = database;
        this.size = new EntityInsertAdapter(this, database, 9);
        this.name = new EntityUpdateAdapter(this, database, 2);
        this.tag = new DeleteByKeyStatement(this, database, 3);
    }

    /**
     * tag is never checked, so it may be null in the result. With size and name unset, the message
     * reads "Missing required properties: size name".
     */
    public final BinaryImage build() {
        String missing = "";
        if (((Long) this.baseAddress) == null) {
            missing = "" + " baseAddress";
        }
        if (((Long) this.size) == null) {
            missing = missing + " size";
        }
        if (((String) this.name) == null) {
            missing = missing + " name";
        }
        if (missing.isEmpty()) {
            return new BinaryImage((Long) this.baseAddress, (Long) this.size, (String) this.name, (String) this.tag);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * Each value goes through ScriptSteps.evaluate, and ScriptSteps.checkScope then runs on the
     * root scope in name after every step. Results that are q_2 or o_2 are passed on to the
     * interpreter with the given scope. Only the last result is returned, and passing no values
     * returns n_2.j.
     */
    public final n_2 evaluateAll(EnvironmentScope scope, h4_2... values) {
        n_2 result = n_2.j;
        for (h4_2 value : values) {
            result = ScriptSteps.evaluate(value);
            ScriptSteps.checkScope((EnvironmentScope) this.name);
            if ((result instanceof q_2) || (result instanceof o_2)) {
                result = ((l_2) this.baseAddress).o(scope, result);
            }
        }
        return result;
    }
}
