/*
 * Immutable event payload pairing a location request's task id with its LocationCache result; both
 * are set once in the constructor and read through getters.
 */
package com.garvato.core.foundation;

public final class ILocationClient_onReceiveLocation_EventArgs {
    private final long mTaskID;
    private final LocationCache mLocation;
    public ILocationClient_onReceiveLocation_EventArgs(long taskID, LocationCache location){
        this.mTaskID = taskID;
        this.mLocation = location;
    }

    public long getTaskID() {
        return mTaskID;
    }

    public LocationCache getLocation() {
        return mLocation;
    }
}
