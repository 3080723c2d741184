/*
 * Holds one row's fields, which can be filled three ways: from JSON through LineData$TypeAdapter,
 * with one of the constructors, or with LineDataBuilder, whose setters fill a single instance in
 * any order before createLineData hands it out.
 */
package com.garvato.core.live.livedata;

import com.google.gson.annotations.SerializedName;
import com.yy.stag.lib.UseStag;

/**
 * One display row of the home page: the module it belongs to (id), how it is drawn (moduleType;
 * rawType keeps the module's own type for divider rows), its data and its place (sort).
 */
@UseStag
public class LineData implements Cloneable {

    @SerializedName("id")
    public int id;

    @SerializedName("moduleType")
    public int moduleType;

    @SerializedName("rawType")
    public int rawType;

    /**
     * Holds any module's payload, and nothing in this class checks its type.
     */
    @SerializedName("data")
    public Object data;

    @SerializedName("sort")
    public int sort;

    @SerializedName("name")
    public String name;

    @SerializedName("noDulication")
    public int noDulication;

    @SerializedName("contentStyle")
    public ContentStyleInfo contentStyle;

    @SerializedName("silentPlay")
    public int silentPlay;

    @SerializedName("moduleIndex")
    public int moduleIndex;

    @SerializedName("scrollTime")
    public int scrollTime;

    public LineData() {
    }

    /**
     * Fields not given here keep their defaults: 0 for rawType and the other ints, and null for
     * data, name and contentStyle.
     */
    public LineData(int id, int moduleType) {
        this.id = id;
        this.moduleType = moduleType;
    }

    public LineData(int id, int moduleType, int rawType) {
        // Sets id and moduleType through the two-argument constructor before adding rawType.
        this(id, moduleType);
        this.rawType = rawType;
    }

    /**
     * A shallow copy: the copy shares data and contentStyle with this row.
     */
    @Override
    public LineData clone() {
        try {
            // Object.clone copies every field; because the class implements Cloneable the
            // exception cannot occur, so it is rethrown as an AssertionError rather than declared.
            return (LineData) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        // data comes last and is printed through its own toString; a null data prints as null.
        return "LineData{" +
                "id=" + id +
                ", moduleType=" + moduleType +
                ", rawType=" + rawType +
                ", sort=" + sort +
                ", name='" + name + '\'' +
                ", noDulication=" + noDulication +
                ", contentStyle=" + contentStyle +
                ", silentPlay=" + silentPlay +
                ", moduleIndex=" + moduleIndex +
                ", scrollTime=" + scrollTime +
                ", data=" + data +
                '}';
    }

    /**
     * Every setter writes into the same LineData and returns the builder, so a chain such as new
     * LineDataBuilder(3, 7).sort(2).name("Hot") yields id 3, moduleType 7, sort 2, name Hot and
     * rawType 0.
     */
    public static class LineDataBuilder {
        private final LineData lineData;

        public LineDataBuilder(int id, int moduleType) {
            lineData = new LineData(id, moduleType);
        }

        public LineDataBuilder data(Object data) {
            lineData.data = data;
            return this;
        }

        public LineDataBuilder name(String name) {
            lineData.name = name;
            return this;
        }

        public LineDataBuilder sort(int sort) {
            lineData.sort = sort;
            return this;
        }

        public LineDataBuilder noDulication(int noDulication) {
            lineData.noDulication = noDulication;
            return this;
        }

        public LineDataBuilder rawType(int rawType) {
            lineData.rawType = rawType;
            return this;
        }

        public LineDataBuilder contentStyle(ContentStyleInfo contentStyle) {
            lineData.contentStyle = contentStyle;
            return this;
        }

        public LineDataBuilder silentPlay(int silentPlay) {
            lineData.silentPlay = silentPlay;
            return this;
        }

        public LineDataBuilder moduleIndex(int moduleIndex) {
            lineData.moduleIndex = moduleIndex;
            return this;
        }

        public LineDataBuilder scrollTime(int scrollTime) {
            lineData.scrollTime = scrollTime;
            return this;
        }

        /**
         * Returns the builder's own instance, not a copy: calling it twice gives the same row, and
         * setters called afterwards still change that row.
         */
        public LineData createLineData() {
            return lineData;
        }
    }
}
