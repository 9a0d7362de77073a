package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart, which no registry serves: a part of a chart that can be switched off.
 */
public abstract class ComponentBase {
    protected boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
