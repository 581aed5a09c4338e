/*
 * Stand-in: Material's BottomSheetDialogFragment under the names the app's fragments use for its
 * members: V onCreateView, g0 onViewCreated, t0 getTheme, u0 onCreateDialog, y0 dismiss, G0 the
 * dialog, C the arguments, E() the child fragment manager, J() the resources.
 */
package fragment;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BottomSheetDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public Bundle C;
    public Dialog G0;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        C = args;
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return V(inflater, container, savedInstanceState);
    }

    public View V(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        g0(view, savedInstanceState);
    }

    public void g0(View view, Bundle savedInstanceState) {
    }

    @Override
    public final int getTheme() {
        return t0();
    }

    public int t0() {
        return super.getTheme();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        G0 = u0(savedInstanceState);
        return G0;
    }

    public Dialog u0(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    public final void y0() {
        dismiss();
    }

    public final U1.E_2 E() {
        return new U1.E_2(getChildFragmentManager());
    }

    public final Resources J() {
        return getResources();
    }
}
