/*
 * Runs one of two bodies, picked by kind, against the Owner it was built with. kind 0 reads a
 * value from an AdOnboardingFragment's layout data, and any other kind starts grid work on a
 * ListLayoutFragment.
 */
package app.ui.dispatch;

import B0.o0_2;

import Ig.q_2;

import Je.Unit;
import Je.l_2;

import com.allevan.interfacekit.list.initializer.ListLayoutData;
import com.allevan.interfacekit.list.initializer.ListMode;
import com.allevan.interfacekit.onboarding.ads.AdOnboardingLayoutData;

import ef.KProperty;

import fragment.Owner;

import app.gridlist.ListLayoutFragment;

import We.Function0;

public final class ProviderTask implements Function0 {
	// Selects which of the merged lambda bodies runs.
	public final int kind;
	/**
	 * Each kind casts this target differently, so pairing the wrong Owner with a kind throws
	 * ClassCastException.
	 */
	public final Owner target;

	public ProviderTask(Owner owner, int kind) {
		this.kind = kind;
		this.target = owner;
	}

	@Override
	public final Object invoke() {
		Owner owner = this.target;
		switch (this.kind) {
			case 0:
				AdOnboardingFragment.Companion companion = AdOnboardingFragment.Companion;
				// Returns content.value from the fragment's layout data unchanged.
				return ((AdOnboardingLayoutData) ((AdOnboardingFragment) owner).getLayoutData()).content.value;
			default:
				KProperty<Object>[] delegatedProperties = ListLayoutFragment.$$delegatedProperties;
				ListLayoutFragment fragment = (ListLayoutFragment) owner;
				// Any kind other than 0 requires Grid mode, and otherwise throws l_2 before
				// anything is launched.
				if (!(((ListLayoutData) fragment.getLayoutData()).mode instanceof ListMode.Grid)) {
					throw new l_2();
				}
				// Passes a new GridLaunchBlock bound to this fragment to q_2.j, with
				// o0_2.t(fragment.L()) as the first argument. The method then returns Unit.
				q_2.j(o0_2.t(fragment.L()), null, null, new ListLayoutFragment.GridLaunchBlock(fragment, null), 3);
				return Unit.INSTANCE;
		}
	}
}
