/*
 * Builds a value from its stored target: kind 0 asks AdOnboardingFragment.provideValue, and any
 * other kind wraps the target in a new DrawablePainterCallback.
 */
package app.ui.dispatch;

import image.DrawablePainter;
import image.DrawablePainterCallback;

import We.Function0;

public final class FactorySwitch implements Function0 {
	// Selects which of the merged lambda bodies runs.
	public final int kind;
	public final Object target;

	public FactorySwitch(Object obj, int kind) {
		this.kind = kind;
		this.target = obj;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return AdOnboardingFragment.provideValue((AdOnboardingFragment) this.target);
			default:
				return new DrawablePainterCallback((DrawablePainter) this.target);
		}
	}
}
