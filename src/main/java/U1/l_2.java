/*
 * Stand-in: androidx.fragment.app.Fragment under its obfuscated name. C (arguments), S (parent
 * fragment, when it is one of these) and n0 (view lifecycle owner) follow the real state; A_3 is
 * the saved view-registry state field. The hooks T, U, V, g0, X, a0 and c0 are onAttach, onCreate,
 * onCreateView, onViewCreated, onDestroyView, onPause and onResume: the real method calls the
 * hook and the hook's own body is the real one, so subclasses override either name and call
 * super. k_2 and NavigationContext are this class under its other names.
 */
package U1;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class l_2 extends Fragment {
    public Bundle C;
    public l_2 S;
    public U_2 n0;
    public Bundle A_3;

    public l_2() {
        super();
    }

    public l_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        C = args;
    }

    /** setArguments */
    public void n0(Bundle args) {
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        Fragment parent = getParentFragment();
        S = parent instanceof l_2 ? (l_2) parent : null;
        T(context);
    }

    /** onAttach */
    public void T(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        U(savedInstanceState);
    }

    /** onCreate */
    public void U(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return V(inflater, container, savedInstanceState);
    }

    /** onCreateView */
    public View V(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        n0 = new U_2(getViewLifecycleOwner());
        g0(view, savedInstanceState);
    }

    /** onViewCreated */
    public void g0(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        X();
        n0 = null;
    }

    /** onDestroyView */
    public void X() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        a0();
    }

    /** onPause */
    public void a0() {
        super.onPause();
    }

    @Override
    public void onResume() {
        c0();
    }

    /** onResume */
    public void c0() {
        super.onResume();
    }

    /** getActivity */
    public final FragmentActivity D() {
        return getActivity();
    }

    /** getChildFragmentManager */
    public final E_2 E() {
        return new E_2(getChildFragmentManager());
    }

    /** getLifecycle */
    public final Lifecycle I() {
        return getLifecycle();
    }

    /** getViewLifecycleOwner */
    public final fragments.FragmentViewLifecycleOwner L() {
        return new fragments.FragmentViewLifecycleOwner(getViewLifecycleOwner());
    }

    /** isAdded */
    public final boolean O() {
        return isAdded();
    }

    /** requireActivity */
    public final FragmentActivity j0() {
        return requireActivity();
    }

    /** requireContext */
    public final Context k0() {
        return requireContext();
    }
}
