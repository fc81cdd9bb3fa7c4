package com.zalvabex.ilt.view;

/**
 * What the colour plate reports: indexes into AppColorContact.COLOR_PLATE_COLOR and the shadow
 * radius.
 */
public interface ColorPlateListener {

    void updateColor(int index);

    void updateShadowColor(int index);

    void updateShadowRadius(float radius);
}
