// Stand-in for XBanner's Transformer (library not served here): page change animations.
package com.stx.xhb.androidx.transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public enum Transformer implements ViewPager.PageTransformer {
    /** Pages fade as they move away from the centre. */
    Alpha {
        @Override
        public void transformPage(View page, float position) {
            page.setAlpha(Math.max(0.3f, 1 - Math.abs(position)));
        }
    }
}
