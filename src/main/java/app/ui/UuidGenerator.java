/*
 * Supplies a new random UUID string on every i() call from one shared stateless instance.
 */
package app.ui;

import java.util.UUID;

public final class UuidGenerator extends kotlin.jvm.internal.Lambda<Object> implements v6.a_2 {
    public static final UuidGenerator INSTANCE = new UuidGenerator();

    public UuidGenerator() {
        super(0);
    }

    @Override
    public final Object i() {
        return UUID.randomUUID().toString();
    }
}
