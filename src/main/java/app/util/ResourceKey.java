/*
 * Value object that identifies a resource by name, target, version and policy, all copied from a
 * ResourceKeyBuilder; equals and hashCode use the same four fields, so equal keys hash alike.
 */
package app.util;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class ResourceKey {
    public final String name;
    public final ResourcePolicy policy;
    public final ResourceTarget target;
    public final String version;

    public ResourceKey(ResourceKeyBuilder builder) {
        // Each builder field is cast as it is copied, so a builder holding the wrong type fails
        // here with ClassCastException.
        this.name = (String) builder.name;
        this.target = (ResourceTarget) builder.target;
        this.version = (String) builder.version;
        this.policy = (ResourcePolicy) builder.policy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ResourceKey)) {
            return false;
        }
        ResourceKey other = (ResourceKey) obj;
        // Only name, target, version and policy can differ between two keys; the null-to-null
        // comparisons are constant.
        return Objects.equal(this.name, other.name) && Objects.equal((String) null, (String) null) && Objects.equal(this.target, other.target) && Objects.equal((ResourceTarget) null, (ResourceTarget) null) && Objects.equal(this.version, other.version) && Objects.equal(this.policy, other.policy) && Objects.equal((byte[]) null, (byte[]) null) && Objects.equal((Integer) null, (Integer) null) && Objects.equal((ResourceKey) null, (ResourceKey) null);
    }

    @Override
    public final int hashCode() {
        // The nine slots follow the order equals compares in, with null where equals compares
        // constants, so hashCode stays consistent with equals.
        return Arrays.hashCode(new Object[]{this.name, null, this.target, null, this.version, this.policy, null, null, null});
    }
}
