/*
 * Records service connections bound through bind() in a concurrent map so that unbind() can later
 * release the instance that was registered; zzt connections bypass the map in both methods.
 * bind() refuses packages whose flags mark them stopped. It then binds with an executor on API 29
 * and later when an executor is given, or through Context.bindService otherwise, and removes the
 * record if binding throws or fails. unbind() ignores the three platform exceptions it catches, so
 * repeated or stray unbinds are silent.
 */
package app.binding;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.common.internal.zzt;
import com.google.android.gms.common.wrappers.Wrappers;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

// Keeps track of service connections bound through bind() so that unbind() can release them.
public final class ServiceBindingTracker {

    public static volatile ServiceBindingTracker instance = null;
    public static final Object lock = new Object();

    /**
     * Each connection maps to itself. The value is the instance stored first, and unbind() passes
     * that instance to the platform even when a different but equal() object is handed in.
     */
    public final ConcurrentHashMap<ServiceConnection, ServiceConnection> boundConnections = new ConcurrentHashMap<>();

    public final boolean bind(Context context, String str, Intent intent, ServiceConnection serviceConnection, Executor executor) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            String str2 = component.getPackageName();
            "com.google.android.gms".equals(str2);
            try {
                // An unknown package falls through to the catch below and binding is still
                // attempted, so the flag check only blocks packages that are installed.
                ApplicationInfo applicationInfo = Wrappers.packageManager(context).getApplicationInfo(str2, 0);
                // 2097152 is ApplicationInfo.FLAG_STOPPED
                if ((applicationInfo.flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
                // Ignore
            }
        }
        boolean z = false;
        boolean bound;
        if (!(serviceConnection instanceof zzt)) {
            ConcurrentHashMap<ServiceConnection, ServiceConnection> concurrentHashMap = this.boundConnections;
            // putIfAbsent returns the earlier value, so the warning fires only when an equal but
            // distinct object is already registered; passing the same instance again is silent.
            ServiceConnection p = concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
            if (p != null && serviceConnection != p) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, intent.getAction()));
            }
            if (executor == null) {
                executor = null;
            }
            try {
                if (Build.VERSION.SDK_INT >= 29) {
                    z = true;
                }
                if (z && executor != null) {
                    bound = context.bindService(intent, 4225, executor, serviceConnection);
                } else {
                    bound = context.bindService(intent, serviceConnection, 4225);
                }
            } catch (Throwable th) {
                // The registration is undone before rethrowing so a failed bind leaves no entry
                // for unbind() to release later. The two-argument remove deletes the mapping only
                // if it still points at this connection.
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                throw th;
            }
            if (!bound) {
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                return false;
            }
        } else {
            if (executor == null) {
                executor = null;
            }
            if (Build.VERSION.SDK_INT >= 29) {
                z = true;
            }
            if (z && executor != null) {
                bound = context.bindService(intent, 4225, executor, serviceConnection);
            } else {
                bound = context.bindService(intent, serviceConnection, 4225);
            }
        }

        return bound;
    }

    public final void unbind(Context context, ServiceConnection serviceConnection) {
        boolean exists = serviceConnection instanceof zzt;
        if (!exists && this.boundConnections.containsKey(serviceConnection)) {
            try {
                ServiceConnection current = this.boundConnections.get(serviceConnection);
                context.unbindService(current);
            } catch (IllegalArgumentException e) {
            } catch (IllegalStateException e2) {
            } catch (NoSuchElementException e3) {
            } finally {
                // This runs in finally so the entry is dropped even when the platform rejects the
                // unbind.
                this.boundConnections.remove(serviceConnection);
            }
        } else {
            try {
                // Reached for zzt connections and for any connection bind() never recorded, which
                // are unbound as given.
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException e4) {
            } catch (IllegalStateException e5) {
            } catch (NoSuchElementException e6) {
            }
        }
    }

}
