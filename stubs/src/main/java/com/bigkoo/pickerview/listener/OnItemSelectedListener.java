package com.bigkoo.pickerview.listener;

/**
 * Stand-in for Android-PickerView's listener (the library can't be had): told the index a
 * WheelView settles on after the user turned it.
 */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
