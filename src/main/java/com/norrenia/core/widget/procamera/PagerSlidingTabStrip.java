/*
 * Built from layout XML through the two-argument constructor, which hands the attributes to
 * HorizontalScrollView unchanged; no other constructor exists.
 */
package com.norrenia.core.widget.procamera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A scrolling strip of tabs above a pager.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
