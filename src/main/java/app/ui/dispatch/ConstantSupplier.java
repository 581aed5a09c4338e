/*
 * Returns one of three fixed values picked by kind. Unlike its siblings, it holds no target.
 */
package app.ui.dispatch;

import B0.M0_2;

import We.Function0;

import com.allevan.interfacekit.color.Colors;
import com.allevan.thuzi.conditions.CustomAnswerCondition;

import java.lang.annotation.Annotation;

import paths.ContentPath;

public final class ConstantSupplier implements Function0 {
	// Selects which of the merged lambda bodies runs.
	public final int kind;

	public ConstantSupplier(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				AdOnboardingFragment.Companion companion = AdOnboardingFragment.Companion;
				// kind 0 returns whatever Colors.shared.palette.current() gives at the moment of
				// the call.
				return Colors.shared.palette.current();
			case 1:
				// kind 1 builds a new ContentPath on every call.
				return new ContentPath("fan_scan/checkin_success");
			default:
				// Any other kind passes M0_2.i the qualified name of CustomAnswerCondition.Method,
				// its values(), two names and two null annotation entries.
				return M0_2.i("com.allevan.thuzi.conditions.CustomAnswerCondition.Method", CustomAnswerCondition.Method.values(), new String[]{"equals", "contains"}, new Annotation[][]{null, null});
		}
	}
}
