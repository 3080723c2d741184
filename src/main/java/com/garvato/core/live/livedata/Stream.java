/*
 * Holds two groups of encoder type, rate and stream name, prefixed a and v, plus pair, v_wh_ratio
 * and a string-to-string map under "extend". The @SerializedName keys are the same JSON names that
 * Stream$TypeAdapter reads and writes.
 */
package com.garvato.core.live.livedata;

import com.google.gson.annotations.SerializedName;
import com.yy.stag.lib.UseStag;

import java.util.HashMap;
import java.util.Map;

@UseStag
public class Stream {

    @SerializedName("a_encoderType")
    public int aEncoderType;

    @SerializedName("a_rate")
    public int aRate;

    @SerializedName("a_stream_name")
    public String aStreamName;

    @SerializedName("v_encoderType")
    public int vEncoderType;

    @SerializedName("v_rate")
    public int vRate;

    @SerializedName("v_stream_name")
    public String vStreamName;

    @SerializedName("pair")
    public int pair;

    @SerializedName("v_wh_ratio")
    public int vWhRatio;

    /**
     * Starts as an empty map, so a Stream whose JSON has no extend key ends up with an empty map
     * rather than null.
     */
    @SerializedName("extend")
    public Map<String, String> extend = new HashMap<>(); //string:string

    @Override
    public String toString() {
        // The two names are wrapped in single quotes; a null name prints as 'null'.
        return "Stream{" +
                "aEncoderType=" + aEncoderType +
                ", aRate=" + aRate +
                ", aStreamName='" + aStreamName + '\'' +
                ", vEncoderType=" + vEncoderType +
                ", vRate=" + vRate +
                ", vStreamName='" + vStreamName + '\'' +
                ", pair=" + pair +
                ", vWhRatio=" + vWhRatio +
                ", extend=" + extend +
                '}';
    }
}
