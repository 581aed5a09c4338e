/*
 * Holds two lists, the inserted items and the deleted items, and compares, hashes and prints by
 * both, in the manner of a data class.
 */
package app.diff;

import java.util.List;
import java.util.Objects;

public final class Differences<T> {
    public final List<T> insertions;
    public final List<T> deletions;

    @SuppressWarnings("unchecked")
    public Differences(List<? extends T> insertions, List<? extends T> deletions) {
        // The unchecked casts only widen the element type. The lists are kept exactly as passed,
        // not copied, so later changes to them show through.
        this.insertions = (List<T>) insertions;
        this.deletions = (List<T>) deletions;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Differences)) {
            return false;
        }
        Differences other = (Differences) o;
        if (!Objects.equals(insertions, other.insertions)) {
            return false;
        }
        if (!Objects.equals(deletions, other.deletions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both lists must be non-null here. The hash combines as insertions×31 + deletions; for
        // example, hashes 2 and 5 give 67.
        int result = insertions.hashCode() * 31;
        return deletions.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Differences(insertions=" + insertions + ", deletions=" + deletions + ")";
    }
}
