// Stand-in for Android-PickerView's OnOptionsSelectChangeListener (library not served here): the choice while scrolling.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {

    void onOptionsSelectChanged(int options1, int options2, int options3);
}
