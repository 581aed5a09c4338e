/*
 * Renders a widget collection header as a composable function that takes the composer and the
 * change flags. When nothing changed, it skips. Otherwise it opens a layout node with h_2's
 * measure policy and a modifier chain. It writes the policy, the locals, the key hash and the
 * modifier into that node, lets view.a draw headerInfo inside it, and then closes the node.
 */
package com.allevan.interfacekit.widgets.ui.header;

import A0.D_2$a;
import A0.g_2;
import A0.g_2$a_2$a;
import A0.u_2;

import B0.M0_2;

import C3.c_2;

import E.a_2$i;
import E.h_2;

import Je.E_2;

import R.d_2;
import R.j;
import R.x0;

import We.p_2;

import Xe.m_2;

import com.allevan.interfacekit.widgets.WidgetCollectionConfiguration;

import d0.e_2;
import d0.f_2;

import k0.J_2;
import k0.b0_2;

public final class WidgetCollectionHeaderContent implements p_2 {
    public final WidgetCollectionHeaderView view;
    public final WidgetCollectionConfiguration.Instance.HeaderInfo headerInfo;

    public WidgetCollectionHeaderContent(WidgetCollectionHeaderView view, WidgetCollectionConfiguration.Instance.HeaderInfo headerInfo) {
        this.view = view;
        this.headerInfo = headerInfo;
    }

    @Override // We.p_2
    public final Object p(Object obj, Object obj2) {
        j composer = (j) obj;
        // When the low two bits equal 2, no argument changed; if the composer also allows
        // skipping, the previous output is reused.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.s()) {
            composer.w();
        } else {
            f_2 modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(f_2.a_2.x, 0, c_2.k(2131166197, composer), 7), J_2.g, b0_2.a);
            a_2$i alignment = E.a_2.a;
            E.j measurePolicy = h_2.a(composer);
            int compoundKeyHash = composer.D();
            x0 compositionLocalMap = composer.z();
            f_2 resolvedModifier = e_2.b(composer, modifier);
            g_2.a_6.getClass();
            D_2$a constructor = g_2.a_2.b_5;
            // A node can only be emitted through a d_2 applier; any other applier ends in u_2.q()
            // and a thrown exception.
            if (!(composer.u() instanceof d_2)) {
                u_2.q();
                throw null;
            }
            composer.r();
            // A first composition creates the node with the constructor, while recomposition
            // reuses the existing one.
            if (composer.n()) {
                composer.m(constructor);
            } else {
                composer.A();
            }
            M0_2.s(composer, g_2.a_2.f, measurePolicy);
            M0_2.s(composer, g_2.a_2.e_4, compositionLocalMap);
            g_2$a_2$a updater = g_2.a_2.g;
            // The key hash is written only for a new node or when the stored value differs, which
            // avoids redundant updates on recomposition.
            if (composer.n() || !m_2.a(composer.g(), compoundKeyHash)) {
                composer.C(compoundKeyHash);
                composer.f(updater, compoundKeyHash);
            }
            M0_2.s(composer, g_2.a_2.d_4, resolvedModifier);
            int haHeaderStyle = WidgetCollectionHeaderView.z;
            this.view.a(this.headerInfo, composer, 0);
            composer.G();
        }
        return E_2.a;
    }
}
