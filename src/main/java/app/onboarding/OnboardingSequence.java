/*
 * Holds the ordered list of onboarding pages and maps a page id to a display position. Equality,
 * hash and string form all rest on the pages list alone.
 */
package app.onboarding;

import com.allevan.interfacekit.onboarding.pages.OnboardingPageInfo;

import java.util.Iterator;
import java.util.List;

import Xe.m_2;

public final class OnboardingSequence {
    public List<OnboardingPageInfo> pages;

    /**
     * Scans pages in order and returns the total count together with the index of the first page
     * whose id matches. When nothing matches, the index is -1. For example, with pages a, b, c, id
     * "c" gives (3, 2) and id "x" gives (3, -1).
     */
    public final OnboardingSequenceViewData pageStateFor(String str) {
        m_2.e(str, "onboardingPageId");
        int size = this.pages.size();
        Iterator<OnboardingPageInfo> it = this.pages.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (m_2.a(it.next().id, str)) {
                break;
            } else {
                i++;
            }
        }
        return new OnboardingSequenceViewData(size, i);
    }

    public OnboardingSequence() {
        throw null;
    }

    public final boolean equals(Object object) {
        if (this == (Object) object) {
            return true;
        }
        if (!(object instanceof OnboardingSequence)) {
            return false;
        }
        OnboardingSequence onboardingSequence = (OnboardingSequence) object;
        return m_2.a(this.pages, onboardingSequence.pages);
    }

    public final int hashCode() {
        return this.pages.hashCode();
    }

    public final String toString() {
        return "OnboardingSequence(pages=" + this.pages + ")";
    }

    public OnboardingSequence(int i) {
    }
}
