// Stand-in for the bottom-indicator library's navigation view, which no registry here serves:
// a plain Material BottomNavigationView.
package com.eagskunst.libraries.bottomindicatorview;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MultiListenerBottomNavigationView extends BottomNavigationView {
    public MultiListenerBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
