package com.github.mikephil.charting.utils;

/**
 * Stand-in for MPAndroidChart, which no registry serves: the chart's drawing area, handed to value formatters.
 */
public class ViewPortHandler {
}
