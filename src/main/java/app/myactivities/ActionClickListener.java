/*
 * Adapts a no-argument action to a one-argument view callback. The view is passed to m_2.e under
 * the name it, the action runs, and the unit value E_2.a is returned.
 */
package app.myactivities;

import Je.E_2;

import We.l_2;

import Xe.m_2;

import android.view.View;

/**
 * Runs the given action for the view it receives.
 */
public final class ActionClickListener implements l_2 {

    public final We.a_2 action;

    public ActionClickListener(We.a_2 action) {
        this.action = action;
    }

    @Override
    public final Object b(Object o) {
        View it = (View) o;
        m_2.e(it, "it");
        action.a();
        return E_2.a;
    }
}
