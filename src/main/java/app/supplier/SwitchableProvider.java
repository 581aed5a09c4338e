/*
 * A no-argument supplier whose selector picks one of two behaviours for an untyped target.
 * Selector 0 resolves a ThemedColor and returns the result. Any other value treats the target as a
 * TicketScanFragment, shows its logout alert and returns the unit value E_2.a.
 */
package app.supplier;

import A.y0_2;

import Je.E_2;

import app.ticketing.LogoutConfirmation;
import app.ticketing.TicketScanFragment;

import com.allevan.interfacekit.color.ThemedColor;
import com.allevan.interfacekit.navigation.route.RouteNavigator;

public final class SwitchableProvider implements We.a_2 {
    public SwitchableProvider(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    /**
     * Any selector other than 0 selects the alert branch, so the target must then be a
     * TicketScanFragment or the casts throw a ClassCastException.
     */
    public final int selector;
    public final Object target;

    @Override
    public Object a() {
        switch (selector) {
            case 0:
                return ((ThemedColor) target).resolve();
            // Title, message, confirm and cancel texts are looked up by key through y0_2.l on the
            // fragment's J0 value. Confirming the alert runs LogoutConfirmation on the same
            // fragment.
            default:
                // 224 marks the trailing parameters as defaulted
                RouteNavigator.DefaultImpls.showAlert(
                        ((RouteNavigator) ((TicketScanFragment) target).navigator.getValue()),
                        y0_2.l(((TicketScanFragment) target).J0(), "ticketing.tickets_scan.logout.alert.title"),
                        y0_2.l(((TicketScanFragment) target).J0(), "ticketing.tickets_scan.logout.alert.message"),
                        y0_2.l(((TicketScanFragment) target).J0(), "common.logout"),
                        y0_2.l(((TicketScanFragment) target).J0(), "common.cancel"),
                        new LogoutConfirmation((TicketScanFragment) target),
                        224
                );
                break;
        }
        return E_2.a;

    }
}
