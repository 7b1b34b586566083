/*
 * Inflates fragment_first against the parent, so the root gets the parent's layout params, but it
 * never lets the inflater attach the view. When asked, it adds the root itself. Only the root is
 * exposed.
 */
package com.ps2.eather.sx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ps2.eather.sx2.R;

/** View binding of layout fragment_first, written in the shape that the build would generate. */
public final class FragmentFirstBinding {
    private final LinearLayout rootView;

    private FragmentFirstBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentFirstBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach true, inflate would return the parent instead of the root, and the cast
        // below would get the wrong view.
        View root = inflater.inflate(R.layout.fragment_first, parent, false);
        if (attachToParent) {
            // parent must be non-null here.
            parent.addView(root);
        }
        return new FragmentFirstBinding((LinearLayout) root);
    }
}
