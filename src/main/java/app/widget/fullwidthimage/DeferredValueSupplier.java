/*
 * Zero-argument callback whose result depends on variant. Variant 0 runs a captured callback and
 * returns E_2.a, and FullWidthImage uses it to wrap its click handler. Variant 1 resolves an
 * OnboardingPageFactory for a host's onboarding context. Any other value derives a result from a
 * TicketsScanFragment's layout content.
 */
package app.widget.fullwidthimage;

import app.onboarding.OnboardingPageFactory;

import Je.E_2;

import Xe.H_2;
import Xe.m_2;

import com.allevan.interfacekit.onboarding.OnboardingContext;
import com.allevan.ticketing.ticketsscan.TicketsScanLayoutData;

import app.settings.CommonUtils;

import ef.k_2;

import host.OnboardingHost;

import di.DIContainer;

import java.util.Arrays;

import binding.BindingArgs;

import binding.BindingResolver;

import tickets.TicketsScanFragment;

public final class DeferredValueSupplier implements We.a_2 {
    public final int variant;
    public final Object captured;

    public DeferredValueSupplier(Object obj, int i) {
        this.variant = i;
        this.captured = obj;
    }

    @Override
    public final Object a() {
        Object obj = this.captured;
        switch (this.variant) {
            case 0:
                ((We.a_2) obj).a();
                return E_2.a;
            case 1:
                DIContainer container = CommonUtils.getApp();
                OnboardingContext onboardingContext = ((OnboardingHost) obj).onboardingContext;
                // The host's onboardingContext must be set before this runs. When it is null,
                // m_2.h is called with the field name and the method throws.
                if (onboardingContext == null) {
                    m_2.h("onboardingContext");
                    throw null;
                }
                // The context is passed as the only binding argument of the container lookup.
                return (OnboardingPageFactory) BindingResolver.resolve(container.get(H_2.a.b(OnboardingPageFactory.class), E_2.a, new BindingArgs(Arrays.copyOf(new Object[]{onboardingContext}, 1))));
            default:
                k_2<Object>[] delegatedProperties = TicketsScanFragment.$$delegatedProperties;
                return F0.n_2.h(((TicketsScanLayoutData) ((TicketsScanFragment) obj).getLayoutData()).content);
        }
    }
}
