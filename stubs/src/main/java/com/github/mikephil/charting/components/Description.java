package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart, which no registry serves: the chart's description text (none is drawn).
 */
public class Description extends ComponentBase {
}
