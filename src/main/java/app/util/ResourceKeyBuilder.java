/*
 * Collects the parts of a ResourceKey: its name, target, version and policy.
 */
package app.util;

public final class ResourceKeyBuilder {
    public Object name;
    public Object target;
    public Object version;
    public Object policy;
}
