/*
 * What a ResourceKey's resource is for; keys compare their targets by identity.
 */
package app.util;

public final class ResourceTarget {
}
