/*
 * Binds and unbinds Android services while keeping a shared record of ordinary ServiceConnection
 * objects, so an unbind can be matched to the connection actually passed when binding. One
 * process-wide instance is created lazily with double-checked locking. On binding,
 * ClientServiceConnection instances bypass the record, while other connections are recorded before
 * binding and removed again if the bind throws or returns false. Unbinding uses the recorded
 * connection when one exists, always drops the record, and swallows the usual unbind exceptions.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import client.ClientServiceConnection;

import com.google.android.gms.common.internal.Preconditions;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import com.google.android.gms.common.wrappers.Wrappers;

/**
 * 记录服务绑定，以便之后安全地解绑。
 */
public final class ServiceConnectionTracker {

    /** 单例 */
    public static volatile ServiceConnectionTracker instance = null;

    /** 单例锁 */
    public static final Object lock = new Object();

    /** 绑定记录 */
    public final ConcurrentHashMap<ServiceConnection, ServiceConnection> bindings = new ConcurrentHashMap<>();

    /**
     * 解绑服务。已记录的连接按记录解绑并移除记录；解绑时抛出的异常会被忽略。
     * @param context 上下文
     * @param connection 服务连接
     */
    public final void unbind(Context context, ServiceConnection connection) {
        // 不是 ClientServiceConnection 时才查找绑定记录
        if (!(connection instanceof ClientServiceConnection)) {
            // 绑定记录包含键值
            if (bindings.containsKey(connection)) {
                // The finally block removes the record even if the lookup or the unbind throws
                // something that is not caught here.
                try {
                    // 取出记录中的服务连接
                    ServiceConnection wrapper = bindings.get(connection);
                    try {
                        // 解绑记录中的服务连接
                        context.unbindService(wrapper);
                    } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
                    }
                } finally {
                    bindings.remove(connection);
                }
                return;
            }
        }
        // Reached for ClientServiceConnection instances and for connections that were never
        // recorded, which are passed straight to unbindService.
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
        }

    }

    /**
     * 内部绑定服务
     * @param context 上下文
     * @param callerName 调用者名称
     * @param serviceIntent 服务意图
     * @param connection 服务连接
     * @param flags 绑定标志
     * @param executor 执行器
     * @return 是否绑定成功
     */
    public final boolean bindInternal(
            final Context context,
            final String callerName,
            final Intent serviceIntent,
            final ServiceConnection connection,
            final int flags,
            final Executor executor) {
        // 服务组件
        final ComponentName component = serviceIntent.getComponent();
        // 目标包处于停止状态时不绑定
        if (component != null) {
            "com.google.android.gms".equals(component.getPackageName());
            // Uses the package's installed flags to avoid binding into an app that has been
            // force-stopped.
            try {
                final ApplicationInfo info = Wrappers.packageManager(context).getApplicationInfo(component.getPackageName(), 0);
                // ApplicationInfo.FLAG_STOPPED：应用处于停止状态
                if ((info.flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    // Returns false without touching the binding record, so nothing needs to be
                    // removed.
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // 找不到该包时照常绑定
            }
        }

        // 是否为不记录的内部连接
        final boolean isPackageBind = connection instanceof ClientServiceConnection;
        // Ordinary connections are recorded before binding so a concurrent unbind can find them.
        if (!isPackageBind) {
            // 服务连接
            final ConcurrentHashMap<ServiceConnection, ServiceConnection> map = bindings;
            // 将服务连接存入到缓存
            final ServiceConnection wrapper = map.putIfAbsent(connection, connection);
            // 同一服务连接重复绑定时给出警告
            if (wrapper != null && connection != wrapper) {
                // Fires only when an equal but distinct connection object was already recorded.
                // The older entry is kept, and the binding goes ahead anyway.
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.",
                        connection, callerName, serviceIntent.getAction()));
            }

            boolean result;
            try {
                // 执行器
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null) {
                    // 实际上是将内部的ServiceConnection以Executor的方式进行服务连接
                    result = context.bindService(serviceIntent, flags, executor, connection);
                } else {
                    // 服务连接
                    result = context.bindService(serviceIntent, connection, flags);
                }
            } catch (Throwable e) {
                // The two-argument remove deletes the entry only while it still maps to this
                // connection, so a record left by an earlier equal connection survives; the
                // exception is then rethrown.
                map.remove(connection, connection);
                throw e;
            }

            if (!result) {
                // A failed bind must not leave a record behind, or a later unbind would try to
                // unbind a connection that was never bound.
                map.remove(connection, connection);
                return false;
            }
            return result;
        } else {
            // The executor variant of bindService is used only on Android Q or later and only when
            // an executor is supplied; otherwise the flag-based overload is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null) {
                return context.bindService(serviceIntent, flags, executor, connection);
            }
            return context.bindService(serviceIntent, connection, flags);
        }
    }

    /**
     * 获取服务连接跟踪者
     * @return 服务连接跟踪者
     */
    public static ServiceConnectionTracker getInstance() {
        // The volatile field plus the re-check inside the lock ensure that only one instance is
        // created even when threads race on first use.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ServiceConnectionTracker();
                }
            }
        }
        // 确保实例非空
        ServiceConnectionTracker tracker = instance;
        Preconditions.checkNotNull(tracker);
        return tracker;
    }

    /**
     * 绑定服务
     * @param context 上下文
     * @param service 服务意图
     * @param connection 服务连接
     * @param flags 绑定标志
     * @return {@link #bindInternal(Context, String, Intent, ServiceConnection, int, Executor)}
     */
    public final boolean bind(
            Context context, Intent service, ServiceConnection connection, int flags) {
        // 以上下文的类名作为调用者名称进行绑定
        return bindInternal(context, context.getClass().getName(), service, connection, flags, null);
    }
}
