/*
 * A RecyclerView that accepts no touch input, because its dispatchTouchEvent returns false for
 * every event.
 */
package com.telvira.zhuzhuwang.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class DisableRecyclerView extends RecyclerView {

  public DisableRecyclerView(Context context) {
    super(context);
  }

  public DisableRecyclerView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public DisableRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Returning false without calling super refuses even ACTION_DOWN, so the rest of the gesture
   * never reaches this view or its children and they neither scroll nor get taps.
   */
  @Override public boolean dispatchTouchEvent(MotionEvent ev) {
    return false;
  }
}
