/*
 * Holds the fixed version 1.7.10 packed into one int, so comparison, equality and hashing all work
 * on versionCode alone.
 */
package app.core.types;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class Version implements Comparable {
    public static final Version CURRENT = new Version();
    public final int major;
    public final int minor;
    public final int patch;
    public final int versionCode;

    public Version() {
        this.major = 1;
        this.minor = 7;
        this.patch = 10;
        // Each part must fit in eight bits, or the packed fields would overlap.
        if (!new IntRange(0, 255).contains(major) || !new IntRange(0, 255).contains(minor)
                || !new IntRange(0, 255).contains(patch)) {
            throw new IllegalArgumentException("Version components are out of range: 1.7.10");
        }
        // Worked: (1<<16)|(7<<8)|10 = 65536+1792+10 = 67338.
        this.versionCode = (major << 16) | (minor << 8) | patch;
    }

    @Override
    public final int compareTo(Object o) {
        Version other = (Version) o;
        Intrinsics.checkNotNullParameter(other, "other");
        // Both codes lie between 0 and 16777215, so the difference cannot overflow, and its sign
        // gives the order.
        return this.versionCode - other.versionCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Version version = obj instanceof Version ? (Version) obj : null;
        // Only a Version with the same packed code is equal. Any other type, or null, gives false.
        if (version == null || this.versionCode != version.versionCode) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.versionCode;
    }

    @Override
    public final String toString() {
        return major + "." + minor + "." + patch;
    }
}
