/*
 * Inflates fragment_step3 for Step3Fragment, which passes false so that the fragment itself places
 * the view. The root is the only view the binding holds.
 */
package com.ps2.eather.sx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ps2.eather.sx2.R;

/** View binding of layout fragment_step3, written in the shape that the build would generate. */
public final class FragmentStep3Binding {
    private final LinearLayout rootView;

    private FragmentStep3Binding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentStep3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params, so the returned view is the fragment_step3
        // root.
        View root = inflater.inflate(R.layout.fragment_step3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return new FragmentStep3Binding((LinearLayout) root);
    }
}
