/*
 * Built from layout XML through the two-argument constructor, which hands the attributes to
 * ImageView unchanged.
 */
package com.norrenia.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view for round pictures such as avatars.
 */
public class CircleImageView extends ImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
