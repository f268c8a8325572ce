/*
 * Rendering resolution and DPI needed by the cloud stream, both kept as strings.
 */
package com.privilin.hmcp.beans;

import java.io.Serializable;

/**
 * 云端推流所需的渲染分辨率和 DPI
 */

public class TelriBexDisplayInfoItem implements Serializable {

    @Override
    public String toString() {
        // Both values are single-quoted, so a null one prints as 'null'.
        return "TelriBexDisplayInfoItem{" +
                "resolution='" + resolution + '\'' +
                ", dpi='" + dpi + '\'' +
                '}';
    }

    /**
     * 分辨率
     */
    public String resolution;
    /**
     * DPI
     */
    public String dpi;
}
