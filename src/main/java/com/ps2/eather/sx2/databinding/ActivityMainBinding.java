/*
 * Inflates activity_main with no parent, casts the root to LinearLayout and looks up the toolbar
 * once. Callers then get both from the binding.
 */
package com.ps2.eather.sx2.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.ps2.eather.sx2.R;

/** View binding of layout activity_main, written in the shape that the build would generate. */
public final class ActivityMainBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;

    private ActivityMainBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById gives null if the layout has no view with this id.
        this.toolbar = rootView.findViewById(R.id.toolbar);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Without a parent, the inflater ignores the root's layout_ attributes.
        return new ActivityMainBinding((LinearLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
