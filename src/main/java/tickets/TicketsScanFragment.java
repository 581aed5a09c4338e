/*
 * The ticket scanner (app.ticketing.TicketScanFragment) under the name that
 * app.widget.fullwidthimage.DeferredValueSupplier's case 2 uses: its layout data is a delegated
 * property (com.allevan.ticketing.ticketsscan.TicketsScanLayoutData). The screen's own code is not
 * in the repository.
 */
package tickets;

import app.ticketing.TicketScanFragment;

public abstract class TicketsScanFragment extends TicketScanFragment {
    public static final ef.k_2<Object>[] $$delegatedProperties = new ef.k_2[]{Xe.H_2.a.g(new Xe.y_2(TicketsScanFragment.class, "layoutData", "getLayoutData()Ljava/lang/Object;", 0))};

    public abstract Object getLayoutData();
}
