/*
 * Built from layout XML through the two-argument constructor, which passes the attributes straight
 * to LinearLayout.
 */
package com.norrenia.serviceaccounts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row that holds two labels.
 */
public class TwoLabelView extends LinearLayout {

    public TwoLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
