/*
 * How a ResourceKey's resource may be fetched; keys compare their policies by identity.
 */
package app.util;

public final class ResourcePolicy {
}
