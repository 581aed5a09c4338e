/* Stand-in: androidx.viewbinding.ViewBindings under its obfuscated name. */
package Ke;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class m_2 {
    private m_2() {
    }

    /** findChildViewById */
    public static View u(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
