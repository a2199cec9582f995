/*
 * Stand-in (ML Kit is not served): an instance ML Kit builds with a tag; it keeps what it is built
 * from.
 */
package factory;

public final class TaggedInstance {
    public final int tag;

    public TaggedInstance(int tag) {
        this.tag = tag;
    }
}
