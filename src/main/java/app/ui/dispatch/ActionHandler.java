/*
 * Runs one of four single-argument bodies, picked by kind, each casting the shared target to what
 * it needs: an AdOnboardingFragment for tap tracking and routing, a KSerializer, a ValueResolver,
 * or a View.OnClickListener.
 */
package app.ui.dispatch;

import Je.Unit;

import We.Function1;

import Xe.Intrinsics;

import android.view.View;

import com.allevan.interfacekit.navigation.route.RouteNavigator;
import com.allevan.interfacekit.onboarding.ads.AdOnboardingLayoutData;
import com.allevan.interfacekit.ui.views.navigationcontrols.NavigateBackButton;

import java.util.List;

import kotlinx.serialization.KSerializer;

import resolver.ValueResolver;

import tracking.EventTracker;

public final class ActionHandler implements Function1 {
	// Selects which of the merged lambda bodies runs.
	public final int kind;
	public final Object target;

	/**
	 * Fixes kind 1 with a null target.
	 */
	public ActionHandler() {
		this.kind = 1;
		this.target = null;
	}

	public ActionHandler(Object obj, int kind) {
		this.kind = kind;
		this.target = obj;
	}

	@Override
	public final Object invoke(Object viewObject) {
		Object target = this.target;
		switch (this.kind) {
			case 0:
				View view = (View) viewObject;
				AdOnboardingFragment.Companion companion = AdOnboardingFragment.Companion;
				Intrinsics.e(view, "it");
				AdOnboardingFragment fragment = (AdOnboardingFragment) target;
				((EventTracker) fragment.eventTracker.getValue()).track(fragment.new ActionTappedEvent());
				String route = ((AdOnboardingLayoutData) fragment.getLayoutData()).route;
				// With no route, the tap is only tracked. Navigation and H0 happen only when a
				// route exists.
				if (route != null) {
					((RouteNavigator) fragment.routeNavigator.getValue()).navigate(fragment, route);
					fragment.H0();
				}
				return Unit.INSTANCE;
			case 1:
				List it = (List) viewObject;
				KSerializer $serializer = (KSerializer) target;
				Intrinsics.e($serializer, "$serializer");
				Intrinsics.e(it, "it");
				// kind 1 returns the stored serializer itself, whatever list it is given.
				return $serializer;
			case 2:
				String it2 = (String) viewObject;
				Intrinsics.e(it2, "it");
				// kind 2 hands the string to the resolver and returns its result.
				return ((ValueResolver) target).resolve(it2);
			default:
				// Any kind above 2 forwards the view to the stored listener and returns Unit.
				View it3 = (View) viewObject;
				int y = NavigateBackButton.y;
				Intrinsics.e(it3, "it");
				((View.OnClickListener) target).onClick(it3);
				return Unit.INSTANCE;
		}
	}
}
