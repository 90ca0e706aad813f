// Stand-in for androidx.fragment.app.Fragment under its obfuscated name b.k.b.l:
// H = onCreate, K = onCreateView, Y = onViewCreated, h = the arguments, w = the parent fragment, f() = getActivity(),
// e0() = requireActivity(), f0() = requireContext(), s() = getResources(), w(id) = getString(id).
package b.k.b;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class l extends Fragment {
    // The real fields are private: these copies are kept as the fragment receives them.
    public Bundle h;
    public Fragment w;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        h = args;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        w = getParentFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        H(savedInstanceState);
    }

    public void H(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return K(inflater, container, savedInstanceState);
    }

    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Y(view, savedInstanceState);
    }

    public void Y(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public final o f() {
        return (o) getActivity();
    }

    public final FragmentActivity e0() {
        return requireActivity();
    }

    public final Context f0() {
        return requireContext();
    }

    public final Resources s() {
        return getResources();
    }

    public final String w(int resId) {
        return getString(resId);
    }
}
