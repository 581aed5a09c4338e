/*
 * Touch callback that ImageWidget hands to GestureTouchListener. For each MotionEvent it plays the
 * stored card's touch feedback and returns false.
 */
package app.widget;

import Xe.m_2;

import android.view.MotionEvent;
import android.view.View;

import app.ui.widgets.DisplayUtilsKt;

import com.google.android.material.card.MaterialCardView;

// Plays the card's touch feedback without consuming the event.
public final class CardTouchForwarder
implements We.p_2 {

    public final MaterialCardView cardView;

    public CardTouchForwarder(MaterialCardView materialCardView) {
        this.cardView = materialCardView;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        // The view argument is otherwise ignored, and the feedback always targets the card given
        // at construction.
        View v = (View) obj;
        MotionEvent event = (MotionEvent) obj2;
        m_2.e(v, "<unused var>");
        m_2.e(event, "event");
        MaterialCardView cardView = this.cardView;
        m_2.b(cardView);
        DisplayUtilsKt.playTouchFeedback(event, cardView);
        // The result is always false, whatever the event's action.
        return Boolean.FALSE;
    }
}
