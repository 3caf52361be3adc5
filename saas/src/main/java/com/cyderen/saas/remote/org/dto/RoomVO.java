/*
 * Extends Room with four display strings: a floor name and labels for type, status and
 * orientation. They are plain fields set from outside; nothing here derives them from the
 * inherited Room values, so they stay null until set.
 */
package com.cyderen.saas.remote.org.dto;

import com.cyderen.saas.bean.Room;

public class RoomVO extends Room {
    private String floorName;
    private String typeLabel;
    private String statusLabel;
    private String orientationLabel;

    public String getFloorName() {
        return floorName;
    }

    public String getTypeLabel() {
        return typeLabel;
    }

    public String getStatusLabel() {
        return statusLabel;
    }

    public String getOrientationLabel() {
        return orientationLabel;
    }

    public void setFloorName(final String floorName) {
        this.floorName = floorName;
    }

    public void setTypeLabel(final String typeLabel) {
        this.typeLabel = typeLabel;
    }

    public void setStatusLabel(final String statusLabel) {
        this.statusLabel = statusLabel;
    }

    public void setOrientationLabel(final String orientationLabel) {
        this.orientationLabel = orientationLabel;
    }
    
    
}
