/*
 * Stand-in (ML Kit is not served): ML Kit common's model loader, sharing one Cleaner; it keeps what
 * it is built from.
 */
package model;

public final class ModelLoader {
    public final Cleaner cleaner;

    public ModelLoader(Cleaner cleaner) {
        this.cleaner = cleaner;
    }
}
