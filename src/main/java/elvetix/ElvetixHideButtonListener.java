/*
 * Click handler that resumes scanning on the fragment and then hides the given button.
 */
package elvetix;

import Je.E_2;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import We.l_2;

import Xe.m_2;

import ef.k_2;

public final class ElvetixHideButtonListener implements l_2 {
    public final ElvetixFragment fragment;
    public final MaterialButton button;

    public ElvetixHideButtonListener(ElvetixFragment elvetixFragment, MaterialButton materialButton) {
        this.fragment = elvetixFragment;
        this.button = materialButton;
    }

    @Override
    public final Object b(Object obj) {
        View view = (View) obj;
        k_2<Object>[] kPropertyArr = ElvetixFragment.$$delegatedProperties;
        m_2.e(view, "it");
        this.fragment.continueScanning();
        // Visibility 8 is View.GONE, so the button also stops taking layout space. It is hidden
        // only after continueScanning has been called.
        this.button.setVisibility(8);
        return E_2.a;
    }
}
