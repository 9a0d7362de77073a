package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart, which no registry serves: a vertical axis.
 */
public class YAxis extends AxisBase {
}
