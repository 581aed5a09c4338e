/*
 * Immutable pair of page count and selected index, as produced by OnboardingSequence.pageStateFor,
 * with value equality over both fields.
 */
package app.onboarding;

import format.ToStringHelper;

public final class OnboardingSequenceViewData {
    public final int numberOfPages;
    /**
     * Zero-based position, or -1 when the looked-up page id is not in the sequence.
     */
    public final int selectedPage;

    public OnboardingSequenceViewData(int i, int i2) {
        this.numberOfPages = i;
        this.selectedPage = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingSequenceViewData)) {
            return false;
        }
        OnboardingSequenceViewData onboardingSequenceViewData = (OnboardingSequenceViewData) obj;
        return this.numberOfPages == onboardingSequenceViewData.numberOfPages ? !(this.selectedPage != onboardingSequenceViewData.selectedPage) : false;
    }

    public final int hashCode() {
        // Computes 31 * hash(numberOfPages) + hash(selectedPage). So (3, 2) hashes to 95 while (2,
        // 3) hashes to 65.
        return Integer.hashCode(this.selectedPage) + (Integer.hashCode(this.numberOfPages) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OnboardingSequenceViewData(numberOfPages=");
        sb.append(this.numberOfPages);
        sb.append(", selectedPage=");
        return ToStringHelper.finish(sb, this.selectedPage, ")");
    }
}
