package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart, which no registry serves: the chart's legend (none is drawn).
 */
public class Legend extends ComponentBase {
}
