package com.bigkoo.pickerview.adapter;

/**
 * Stand-in for Android-PickerView's wheel adapter (the library can't be had): the items a
 * WheelView shows.
 */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
