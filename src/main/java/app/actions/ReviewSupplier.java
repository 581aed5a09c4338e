/*
 * Runs a deferred action over an Owner target, chosen by kind. Kind 0 moves an ActionSheet to its
 * email step and returns E_2.a. Any other kind returns ReviewFlowManager.createLazyValue for the
 * target. The target is cast on each call, so it must be the subclass that its kind expects.
 */
package app.actions;

import Je.E_2;

import fragment.Owner;

import review.ReviewFlowManager;

public final class ReviewSupplier implements We.a_2 {

    public final int kind;
    public final Owner target;

    public ReviewSupplier(Owner target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final Object a() {

        switch (kind) {
            case 0: {
                ActionSheet.Companion companion = ActionSheet.Companion;
                this.ownerFor0().showStep(ActionSheet.Step.ENTER_EMAIL);

                return E_2.a;
            } // case 0 end
            default: {
                ReviewFlowManager flowManager = this.ownerFor1();

                return ReviewFlowManager.createLazyValue(flowManager);
            } // default end
        } // switch end
    } // a() func end
    private ActionSheet ownerFor0() {
        return (ActionSheet) this.target;
    }
    private ReviewFlowManager ownerFor1() {
        return (ReviewFlowManager) this.target;
    }
}
