package com.example.horoscope.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's regular text, inflated from layouts.
 */
public class VTextViewRegular extends AppCompatTextView {
    /**
     * Only the two-argument constructor exists, the one layout inflation calls; creating the view
     * in code needs an AttributeSet.
     */
    public VTextViewRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
