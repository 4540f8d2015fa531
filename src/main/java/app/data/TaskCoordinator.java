/*
 * Serializes Callable work on an Executor by chaining each submission onto the previous Task. The
 * class also acts as an open-helper factory that wraps another factory so that a database is
 * prepared from a copy source. In the Executor form, submit and submitChained both take lock,
 * attach the new work after pendingTask, and then move pendingTask to a continuation of that work,
 * so each submission waits for the one before it.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SQLiteCopyOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import j7.v0_2;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import p6.l_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The four fields change type with the constructor: the Executor form uses them for task chaining,
 * the copy form for the asset path, file, stream source and wrapped factory that create reads, and
 * the database form for the database and three helpers built on it.
 */
public final class TaskCoordinator implements SupportSQLiteOpenHelper.Factory {
    public final Object executor;
    public Object pendingTask;
    public final Object lock;
    public final Object threadLocal;

    /**
     * pendingTask starts as an already-completed Task, so the first submission can run at once.
     * The constructor also queues an e_2 on the executor.
     */
    public TaskCoordinator(Executor executor) {
        this.pendingTask = Tasks.forResult(null);
        this.lock = new Object();
        this.threadLocal = new ThreadLocal();
        this.executor = executor;
        executor.execute(new androidx.activity.e_2(27, this));
    }

    /**
     * continueWith makes the callable's wrapped result the Task's own result.
     */
    public final Task submit(Callable callable) {
        synchronized (this.lock) {
            // Holding lock makes reading and replacing pendingTask a single step, so two threads
            // cannot both chain onto the same previous task.
            Task task = ((Task) this.pendingTask).continueWith((Executor) this.executor, new l_2(this, callable, 22));
            this.pendingTask = task.continueWith((Executor) this.executor, new v0_2(13, this));
            return task;
        }
    }

    /**
     * continueWithTask expects the continuation to return a Task, and the returned Task completes
     * only when that inner Task does.
     */
    public final Task submitChained(Callable callable) {
        synchronized (this.lock) {
            Task task = ((Task) this.pendingTask).continueWithTask((Executor) this.executor, new l_2(this, callable, 22));
            this.pendingTask = task.continueWith((Executor) this.executor, new v0_2(13, this));
            return task;
        }
    }

    public TaskCoordinator(String copyFromAssetPath, File copyFromFile, Callable copyFromInputStream,
            SupportSQLiteOpenHelper.Factory delegate) {
        this.executor = copyFromAssetPath;
        this.pendingTask = copyFromFile;
        this.lock = copyFromInputStream;
        this.threadLocal = delegate;
    }

    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration request) {
        return new SQLiteCopyOpenHelper(request.context, (String) this.executor, (File) this.pendingTask, (Callable) this.lock, request.callback.version, ((SupportSQLiteOpenHelper.Factory) this.threadLocal).create(request));
    }

    public TaskCoordinator(RoomDatabase database) {
        this.executor = database;
        this.pendingTask = new EntityInsertAdapter(this, database, 8);
        this.lock = new EntityUpdateAdapter(this, database, 1);
        this.threadLocal = new DeleteByKeyStatement(this, database, 2);
    }
}
