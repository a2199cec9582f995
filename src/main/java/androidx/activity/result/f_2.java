package androidx.activity.result;

import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Adapter for androidx.activity.result.ActivityResultRegistry: a view of a real registry
 * whose fields are the real registry's own (private) members, so what the register code
 * writes lands in the real registry. a = the random source (activity 1.9 draws request codes from
 * kotlin.random.Random.Default), b = rcToKey, c = keyToRc, f = keyToCallback (puts an e_2's real
 * CallbackAndContract), g = parsedPendingResults, h = pendingResults.
 */
public class f_2 {
    public final ActivityResultRegistry real;
    public final kotlin.random.Random a = kotlin.random.Random.Default;
    public final HashMap b;
    public final HashMap c;
    public final Callbacks f;
    public final HashMap g;
    public final Bundle h;

    public f_2(ActivityResultRegistry real) {
        this.real = real;
        this.b = (HashMap) field("rcToKey");
        this.c = (HashMap) field("keyToRc");
        this.f = new Callbacks((Map) field("keyToCallback"));
        this.g = (HashMap) field("parsedPendingResults");
        this.h = (Bundle) field("pendingResults");
    }

    private Object field(String name) {
        try {
            Field field = ActivityResultRegistry.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** keyToCallback as EffectLambda fills it. */
    public static final class Callbacks {
        private final Map real;

        Callbacks(Map real) {
            this.real = real;
        }

        @SuppressWarnings("unchecked")
        public Object put(String key, e_2 callbackAndContract) {
            return real.put(key, callbackAndContract.real);
        }
    }
}
