package com.garvato.core.foundation;

/**
 * Stand-in for the host location service's cached location.
 */
public class LocationCache {
    public double longitude;
    public double latitude;
    public String country;
    public String province;
    public String city;
}
