/*
 * Supplies a new instance on each call.
 */
package supply;

public interface InstanceSupplier {
    Object supply();
}
