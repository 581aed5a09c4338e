/*
 * Immutable value holding a required title and button title, an optional subtitle, and a list of
 * InterestState entries. The no-argument and int constructors both yield the empty value: blank
 * title and button title, no subtitle and an empty list. equals and hashCode cover all four
 * fields, so a rebuilt but unchanged value compares equal to the previous one.
 */
package interests;

import formatting.CollectionFormatter;
import hashing.Hashing;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class InterestsStateHolder {

    public final List<InterestState> interests;
    public final String buttonTitle;
    public final String subtitle;
    public final String title;

    public InterestsStateHolder() {
        // Delegates to the int constructor, which ignores its argument, so the 0 carries no
        // meaning.
        this(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InterestsStateHolder)) {
            return false;
        }
        InterestsStateHolder interestsStateHolder = (InterestsStateHolder) obj;
        return Intrinsics.areEqual(this.title, interestsStateHolder.title) && Intrinsics.areEqual(this.subtitle, interestsStateHolder.subtitle) && Intrinsics.areEqual(this.buttonTitle, interestsStateHolder.buttonTitle) && Intrinsics.areEqual(this.interests, interestsStateHolder.interests);
    }

    @Override
    public int hashCode() {
        int i = this.title.hashCode() * 31;
        String subtitle = this.subtitle;
        // subtitle is the only nullable field, so it alone is null-guarded and contributes 0 when
        // absent; for example, title "" with a null subtitle gives (0 * 31 + 0) * 31 = 0 before
        // buttonTitle and the list are folded in.
        int i1 = (i + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        int d1 = Hashing.accumulate(this.buttonTitle, i1, 31);
        return this.interests.hashCode() + d1;
    }

    @Override
    public String toString() {
        return CollectionFormatter.format(new StringBuilder("InterestsState(title=").append(this.title).append(", subtitle=").append(this.subtitle)
                .append(", buttonTitle=").append(this.buttonTitle).append(", interests="), this.interests, ")");
    }

    public InterestsStateHolder(String str, String str2, String str3, List<InterestState> list) {
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str3, "buttonTitle");
        Intrinsics.checkNotNullParameter(list, "interests");
        this.title = str;
        this.subtitle = str2;
        this.buttonTitle = str3;
        this.interests = list;
    }

    public InterestsStateHolder(int i) {
        // The int argument is unused; the defaults are non-null so that the checks on title,
        // buttonTitle and interests pass.
        this("", null, "", EmptyList.INSTANCE);
    }
}
