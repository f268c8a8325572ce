// Stand-in for com.telribex.client.api.TelriBexAspect, missing from the ISV cloud-phone client SDK
// (com.telribex): the screen aspect a cloud device is asked to use.
package com.telribex.client.api;

public enum TelriBexAspect {
    ASPECT_16_9(0),
    ASPECT_18_9(1),
    ASPECT_20_9(2);

    private final int aspect;

    TelriBexAspect(int aspect) {
        this.aspect = aspect;
    }

    public int getAspect() {
        return aspect;
    }
}
