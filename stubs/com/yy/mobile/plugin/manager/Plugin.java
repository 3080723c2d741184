package com.yy.mobile.plugin.manager;

/**
 * Stand-in for the plug-in framework's list of plug-ins that the code names.
 */
public enum Plugin {
    Live("entlive"),
    ShenQu("shenqu");

    private final String id;

    Plugin(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
