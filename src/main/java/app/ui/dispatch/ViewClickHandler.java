/*
 * Handles a view click in one of three ways picked by kind: closing an AdOnboardingFragment with
 * tracking, running a stored Function0, or forwarding to a View.OnClickListener.
 */
package app.ui.dispatch;

import Je.Unit;

import We.Function0;
import We.Function1;

import Xe.Intrinsics;

import android.view.View;

import com.allevan.interfacekit.ui.views.navigationcontrols.NavigateCloseButton;

import tracking.EventTracker;

public final class ViewClickHandler implements Function1 {
	// Selects which of the merged lambda bodies runs.
	public final int kind;
	public final Object target;

	public ViewClickHandler(Object obj, int kind) {
		this.kind = kind;
		this.target = obj;
	}

	@Override
	public final Object invoke(Object viewObject) {
		Object target = this.target;
		int kind = this.kind;
		// The cast happens before the switch, so any kind given a non-View argument throws
		// ClassCastException.
		View it = (View) viewObject;
		switch (kind) {
			case 0:
				AdOnboardingFragment.Companion companion = AdOnboardingFragment.Companion;
				Intrinsics.e(it, "it");
				AdOnboardingFragment fragment = (AdOnboardingFragment) target;
				((EventTracker) fragment.eventTracker.getValue()).track(fragment.new CloseTappedEvent());
				fragment.H0();
				return Unit.INSTANCE;
			case 1:
				Intrinsics.e(it, "it");
				((Function0) target).invoke();
				return Unit.INSTANCE;
		}
		// Kinds other than 0 and 1 fall out of the switch and reach here.
		int y = NavigateCloseButton.y;
		Intrinsics.e(it, "it");
		((View.OnClickListener) target).onClick(it);
		return Unit.INSTANCE;
	}
}
