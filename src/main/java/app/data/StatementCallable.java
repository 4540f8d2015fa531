package app.data;

import java.util.concurrent.Callable;

import kotlin.Unit;

import u1.j0_2;
import u1.r0_2;

// 把 value 绑定到共享语句的第一个参数，并在事务中执行
public final class StatementCallable implements Callable {

    /**
     * kind 0 targets BmiDao, 1 targets BloodSugarDao, and any other value targets TrackerDao.
     * value is bound as parameter 1 of that DAO's deleteStatement.
     */
    public final int kind;
    public final Object owner;
    public final int value;

    /**
     * Argument order is (value, kind, owner).
     */
    public StatementCallable(int value, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    /**
     * The statement is bound before c(). It is handed back to the shared deleteStatement in
     * finally, after i(), whether or not execution throws.
     */
    public final Unit bindAndExecute() {
        Unit d = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    BmiDao dao = (BmiDao) this.owner;
                    y1.g_2 statement = ((r0_2) dao.deleteStatement).a();
                    statement.w(1, this.value);
                    ((j0_2) dao.database).c();
                    try {
                        statement.m();
                        ((j0_2) dao.database).m();
                    } finally {
                        ((j0_2) dao.database).i();
                        ((r0_2) dao.deleteStatement).c(statement);
                    }
                    return d;
                }
            case 1:
                {
                    BloodSugarDao dao = (BloodSugarDao) this.owner;
                    Object sharedStatement = dao.deleteStatement;
                    y1.g_2 statement = ((r0_2) sharedStatement).a();
                    statement.w(1, this.value);
                    Object database = dao.database;
                    ((j0_2) database).c();
                    try {
                        statement.m();
                        ((j0_2) dao.database).m();
                    } finally {
                        ((j0_2) database).i();
                        ((r0_2) sharedStatement).c(statement);
                    }
                    return d;
                }
            default:
                {
                    TrackerDao dao = (TrackerDao) this.owner;
                    y1.g_2 statement = ((r0_2) dao.deleteStatement).a();
                    statement.w(1, this.value);
                    ((j0_2) dao.database).c();
                    try {
                        statement.m();
                        ((j0_2) dao.database).m();
                    } finally {
                        ((j0_2) dao.database).i();
                        ((r0_2) dao.deleteStatement).c(statement);
                    }
                    return d;
                }
        }
    }

    @Override
    public final Object call() {
        // Every branch calls bindAndExecute, which switches on kind itself.
        switch (this.kind) {
            case 0:
                return bindAndExecute();
            case 1:
                return bindAndExecute();
            default:
                return bindAndExecute();
        }
    }
}
