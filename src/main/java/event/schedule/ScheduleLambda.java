/*
 * A single l_2 implementation standing in for several callbacks: the constructor fixes a kind and
 * a receiver, and b casts both the receiver and its argument to what that kind expects.
 */
package event.schedule;

import E6.t_2;

import Je.E_2;

import We.l_2;

import Xe.m_2;

import android.view.View;

import com.allevan.event.scheduleItem.ui.timeline.TimelineFragment;
import com.allevan.event.scheduleItem.viewmodel.ScheduleAction;
import com.allevan.event.scheduleItem.viewmodel.ScheduleListViewModel;
import com.allevan.interfacekit.interests.recipe.Interest;

import dialog.AppDialog;

import interests.InterestFilter;

import app.schedule.ReviewController;

import stage.Stage2;

import w.r_2;

public final class ScheduleLambda implements l_2 {
    public final int kind;
    /**
     * Cast per kind to the DAO, a dialog, an InterestFilter, a ReviewController or a b_2; any
     * other receiver type throws ClassCastException.
     */
    public final Object target;

    public ScheduleLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object b(Object obj) {
        final Object receiver = this.target;
        // Each kind selects the body of one of the merged lambdas.
        switch (this.kind) {
            // Created by ScheduleItemTimeSlotDaoImpl.loadStages for more than 999 stage keys; the
            // argument is the stage collection to load.
            case 0:
                ((ScheduleItemTimeSlotDaoImpl) receiver).loadStages((r_2<Stage2>) obj);
                return E_2.a;
            case 1:
                m_2.e((View) obj, "it");
                ((AppDialog) receiver).dismiss();
                return E_2.a;
            case 2:
                // Builds the label from the translated interest key and the count placed between
                // the "(" and ")" pieces.
                Interest interest = (Interest) obj;
                m_2.e(interest, "item");
                return t_2.b(O2.d_2.h(((InterestFilter) receiver).translator.translate(interest.key), "("), interest.count, ")");
            case 3:
                // Wraps the tapped item's schedule item in a TappedScheduleItem action and sends
                // it through the view model's dispatcher.
                TimelineFragment.Item selectedItem = (TimelineFragment.Item) obj;
                m_2.e(selectedItem, "selectedItem");
                ScheduleListViewModel model = ((ReviewController) receiver).getViewModel();
                ScheduleAction.User.TappedScheduleItem action = new ScheduleAction.User.TappedScheduleItem(selectedItem.scheduleItem);
                model.dispatcher.dispatch(action);
                return E_2.a;
            default:
                m_2.e((View) obj, "it");
                ((com.google.android.material.bottomsheet.b_2) receiver).dismiss();
                return E_2.a;
        }
    }
}
