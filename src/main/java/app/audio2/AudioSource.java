/*
 * An immutable value holding an audio source's name, description and url, with equality, hashing
 * and a text form that all cover the three fields.
 */
package app.audio2;

import kotlin.jvm.internal.Intrinsics;

public final class AudioSource
{
    public final String name;
    public final String description;
    public final String url;

    public AudioSource(String name, String description, String url)
    {
        this.name = name;
        this.description = description;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof AudioSource))
        {
            return false;
        }
        AudioSource audioSource = (AudioSource)obj;
        // Two sources are equal only when all three fields match pair by pair, each compared
        // through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.name, audioSource.name) && Intrinsics.areEqual(this.description, audioSource.description) && Intrinsics.areEqual(this.url, audioSource.url);
    }

    @Override
    public final int hashCode()
    {
        // This works out to 961 * h(name) + 31 * h(description) + h(url). Each field is
        // dereferenced, so all three must be non-null here.
        int result = this.name.hashCode() * 31;
        result = (this.description.hashCode() + result) * 31;
        return this.url.hashCode() + result;
    }

    @Override
    public final String toString()
    {
        // Prints the fields in declaration order, for example AudioSource(name=a, description=b,
        // url=c).
        StringBuilder sb = new StringBuilder("AudioSource(name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(")");
        return sb.toString();
    }
}
