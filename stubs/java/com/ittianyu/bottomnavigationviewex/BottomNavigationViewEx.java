/*
 * Stand-in for the bottomnavigationviewex library, which no registry serves: a small working
 * replacement with only the members the app calls.
 */
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

/**
 * A BottomNavigationView whose item labels and shifting can be changed from code.
 */
public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With shifting off, every item keeps its label and its place.
     */
    public void enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
    }

    public void enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LabelVisibilityMode.LABEL_VISIBILITY_SELECTED : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
    }

    /**
     * Text size in sp for every item label.
     */
    public void setTextSize(float sp) {
        for (TextView label : labels(this)) {
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
    }

    public void setTypeface(Typeface typeface) {
        for (TextView label : labels(this)) {
            label.setTypeface(typeface);
        }
    }

    private static java.util.List<TextView> labels(View view) {
        java.util.List<TextView> found = new java.util.ArrayList<>();
        if (view instanceof TextView) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(labels(group.getChildAt(i)));
            }
        }
        return found;
    }
}
