/*
 * Observer that copies each emitted Boolean onto a switch inside the consent fragment's view, so
 * the switch's checked state follows the observed value.
 */
package elvetix;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.z_2;

import com.lansano.otpublishers.headless.UI.fragment.w0_2;

import U1.k_2;

import Xe.m_2;

public final class ConsentSwitchObserver implements z_2 {
    public final k_2 fragment;

    public ConsentSwitchObserver(k_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void g(Object obj) {
        // The stored fragment is cast to w0_2 on every call, so it must be of that type. A null
        // value fails before the switch changes.
        Boolean bool = (Boolean) obj;
        w0_2.a_2 companion = w0_2.Y0;
        w0_2 consentFragment = (w0_2) this.fragment;
        m_2.e(consentFragment, "this$0");
        SwitchCompat switchCompat = consentFragment.z0().b.c;
        m_2.d(bool, "it");
        switchCompat.setChecked(bool.booleanValue());
    }
}
