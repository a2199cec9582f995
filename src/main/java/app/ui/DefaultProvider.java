/*
 * Zero-argument lambda whose i() returns a default value picked by kind, with one shared instance
 * per kind declared here. Some kinds return a shared static object, some a new object per call,
 * some null or a fixed Boolean, and kinds 25 and up fail instead of returning. Constant names do
 * not always match the result: NullProvider16 returns an s1_2, while SpecProvider20 and
 * SpecProvider21 return null.
 */
package app.ui;

import android.os.Looper;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.m_2;
import androidx.compose.material3.s1_2;
import androidx.compose.ui.platform.n0_2;

import ui.node.c0_2;

import java.util.LinkedHashMap;

import o.k0_2;
import o.y1_2;

import p0.n_2;

import w.v0_2;

import z.j0_2;
import z.j2_2;

public final class DefaultProvider extends kotlin.jvm.internal.Lambda<Object> implements v6.a_2 {
    public static final DefaultProvider ActivityResultContractProvider = new DefaultProvider(2);
    public static final DefaultProvider ColorSchemeProvider = new DefaultProvider(10);
    public static final DefaultProvider ContentColorProvider = new DefaultProvider(9);
    public static final DefaultProvider DensityProvider = new DefaultProvider(8);
    public static final DefaultProvider FalseProvider = new DefaultProvider(4);
    public static final DefaultProvider LocalConfiguration = new DefaultProvider(25);
    public static final DefaultProvider LocalContext = new DefaultProvider(26);
    public static final DefaultProvider LocalImageVectorCache = new DefaultProvider(27);
    public static final DefaultProvider LocalLifecycleOwner = new DefaultProvider(28);
    public static final DefaultProvider LocalSavedStateRegistryOwner = new DefaultProvider(29);
    public static final DefaultProvider MapProvider23 = new DefaultProvider(23);
    public static final DefaultProvider ModalProvider = new DefaultProvider(13);
    public static final DefaultProvider NewMenuStateProvider = new DefaultProvider(3);
    public static final DefaultProvider NullProvider0 = new DefaultProvider(0);
    public static final DefaultProvider NullProvider1 = new DefaultProvider(1);
    public static final DefaultProvider NullProvider12 = new DefaultProvider(12);
    public static final DefaultProvider NullProvider16 = new DefaultProvider(16);
    public static final DefaultProvider NullProvider18 = new DefaultProvider(18);
    public static final DefaultProvider NullProvider19 = new DefaultProvider(19);
    public static final DefaultProvider NullProvider5 = new DefaultProvider(5);
    public static final DefaultProvider NullProvider6 = new DefaultProvider(6);
    public static final DefaultProvider ShapesProvider = new DefaultProvider(15);
    public static final DefaultProvider SpecProvider20 = new DefaultProvider(20);
    public static final DefaultProvider SpecProvider21 = new DefaultProvider(21);
    public static final DefaultProvider SpecProvider24 = new DefaultProvider(24);
    public static final DefaultProvider TrueProvider = new DefaultProvider(11);
    public static final DefaultProvider TypographyProvider = new DefaultProvider(14);
    public static final DefaultProvider WindowInsetsProvider = new DefaultProvider(7);
    /**
     * Selects the branch in i(); kinds 17 and 22 have no constant declared here but are still
     * handled.
     */
    public final int kind;

    public DefaultProvider(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Object i() {
        switch (this.kind) {
            case 0:
            case 1:
                return null;
            case 2:
                return k0_2.a;
            case 3:
                // Each call builds a new y1_2, so callers never share one.
                return new y1_2();
            case 4:
                return Boolean.FALSE;
            case 5:
            case 6:
                return null;
            case 7:
                // Kinds 2, 7, 8 and 15 return the same static object on every call.
                return v0_2.b;
            case 8:
                return x.d_2.a;
            case 9:
                // A new instance per call, with every long argument zero.
                return m_2.b(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        536870911);
            case 10:
                return new n_2(n_2.b);
            case 11:
                return Boolean.TRUE;
            case 12:
                return null;
            case 13:
                return new Shapes();
            case 14:
                // t1.d_2, f0_2 and s1_2 are likewise built anew per call.
                return new t1.d_2(0);
            case 15:
                return y.m_2.a;
            case 16:
                return new s1_2(null, 32767);
            case 17:
                // The result depends on whether Looper.getMainLooper() returns a non-null looper
                // at call time.
                Looper mainLooper = Looper.getMainLooper();
                return mainLooper != null ? j0_2.l : j2_2.l;
            case 18:
            case 19:
            case 20:
            case 21:
                return null;
            case 22:
                return createDefaultSpec();
            case 23:
                // A fresh empty map each call, so its contents are never shared between callers.
                return new LinkedHashMap();
            case 24:
                return createDefaultSpec();
            case 25:
                // If n0_2.b returns, throw null still raises a NullPointerException, so these
                // branches never yield a value.
                n0_2.b("LocalConfiguration");
                throw null;
            case 26:
                n0_2.b("LocalContext");
                throw null;
            case 27:
                n0_2.b("LocalImageVectorCache");
                throw null;
            case 28:
                n0_2.b("LocalLifecycleOwner");
                throw null;
            // Catches kind 29 and any kind outside 0 to 28.
            default:
                n0_2.b("LocalSavedStateRegistryOwner");
                throw null;
        }
    }

    /**
     * Only kind 22 takes the first branch; every other kind, including 24, gets c0_2(false, 3).
     */
    public final c0_2 createDefaultSpec() {
        switch (this.kind) {
            case 22:
                return new c0_2(true, 2);
            default:
                return new c0_2(false, 3);
        }
    }
}
