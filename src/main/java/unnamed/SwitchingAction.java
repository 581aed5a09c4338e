/*
 * Zero-argument action whose index picks one of three jobs: run a stored callback, compute a
 * ValueHost value, or read the display height from a timeline's owner.
 */
package unnamed;

import Je.Unit;

import app.gridlist.ValueHost;

public final class SwitchingAction implements We.Function0 {
    public final int index;
    public final Object target;


    public SwitchingAction(Object target, int index) {
        this.index=index;
        this.target=target;
    }

    @Override
    public final Object invoke(){
        switch (this.index) {
            case 0: {
                ((We.Function0) this.target).invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                return ValueHost.computeValue((ValueHost) this.target);
            }
            // Any index other than 0 or 1 lands here, so target must then be a Timeline or the
            // cast throws.
            default: {
                return ((com.allevan.event.scheduleItem.ui.timeline.Timeline) this.target).owner.getResources().getDisplayMetrics().heightPixels;
            }
        }
    }
}
