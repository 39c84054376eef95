package com.example.horoscope.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's medium text, inflated from layouts.
 */
public class VTextViewMedium extends AppCompatTextView {
    /**
     * Only the two-argument constructor exists, the one layout inflation calls; creating the view
     * in code needs an AttributeSet.
     */
    public VTextViewMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
