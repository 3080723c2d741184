/*
 * Wraps a single DropdownConfigInfo, set through the constructor or setter; null is stored as
 * given.
 */
package com.garvato.core.live.livedata;

public class HomeExtendInfo {
     /**
      * Package-private, so same-package code can reach it directly as well as through the getter.
      */
     DropdownConfigInfo dropdownConfigInfo;

    public DropdownConfigInfo getDropdownConfigInfo() {
        return dropdownConfigInfo;
    }

    public void setDropdownConfigInfo(DropdownConfigInfo dropdownConfigInfo) {
        this.dropdownConfigInfo = dropdownConfigInfo;
    }

    public HomeExtendInfo(DropdownConfigInfo dropdownConfigInfo) {
        this.dropdownConfigInfo = dropdownConfigInfo;
    }
}
