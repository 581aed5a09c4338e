/*
 * Immutable value for one selectable entry, made of a required id, an optional title and a
 * selected flag. equals, hashCode and toString cover all three fields, so two states built from
 * the same values compare equal.
 */
package interests;

import hashing.Hashing;
import kotlin.jvm.internal.Intrinsics;

public final class InterestState {
    public final String id;
    public final boolean selected;
    public final String title;

    public InterestState(String str, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(str, "id");
        this.id = str;
        this.title = str2;
        this.selected = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InterestState)) {
            return false;
        }
        InterestState interestState = (InterestState) obj;
        return Intrinsics.areEqual(this.id, interestState.id) && Intrinsics.areEqual(this.title, interestState.title) && this.selected == interestState.selected;
    }

    @Override
    public int hashCode() {
        // Folds id first, then title through Hashing.accumulate, then adds the selected flag's
        // hash, using exactly the fields that equals compares.
        return Boolean.hashCode(this.selected) + Hashing.accumulate(this.title, this.id.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        return "InterestState(id=" + this.id + ", title=" + this.title + ", selected=" + this.selected + ")";
    }
}
