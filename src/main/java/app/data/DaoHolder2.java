package app.data;

import java.util.concurrent.atomic.AtomicBoolean;

import u1.j0_2;

/**
 * Both actions are built with this holder and the database they use.
 */
public final class DaoHolder2 {
    public final j0_2 database;
    public final t2.b_2 insertAction;
    public final t2.f_2 deleteAction;

    public DaoHolder2(j0_2 database) {
        this.database = database;
        this.insertAction = new t2.b_2(this, database, 10);
        new AtomicBoolean(false);
        this.deleteAction = new t2.f_2(this, database, 4);
    }

}
