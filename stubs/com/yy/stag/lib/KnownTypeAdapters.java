// Stand-in for the SDK's Stag fork: the type adapters and instantiators that generated adapters call.
package com.yy.stag.lib;

import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class KnownTypeAdapters {

    /** Null or a value that is no int gives the fallback. */
    public static final class PrimitiveIntTypeAdapter {
        public static int read(JsonReader in, int fallback) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return fallback;
            }
            try {
                return in.nextInt();
            } catch (NumberFormatException | IllegalStateException e) {
                in.skipValue();
                return fallback;
            }
        }
    }

    public static final class PrimitiveLongTypeAdapter {
        public static long read(JsonReader in, long fallback) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return fallback;
            }
            try {
                return in.nextLong();
            } catch (NumberFormatException | IllegalStateException e) {
                in.skipValue();
                return fallback;
            }
        }
    }

    public static final class PrimitiveBooleanTypeAdapter {
        public static boolean read(JsonReader in, boolean fallback) throws IOException {
            if (in.peek() != JsonToken.BOOLEAN) {
                in.skipValue();
                return fallback;
            }
            return in.nextBoolean();
        }
    }

    public static final TypeAdapter<Integer> INTEGER = new TypeAdapter<Integer>() {
        @Override
        public void write(JsonWriter out, Integer value) throws IOException {
            out.value(value);
        }

        @Override
        public Integer read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return PrimitiveIntTypeAdapter.read(in, 0);
        }
    };

    public static final TypeAdapter<Long> LONG = new TypeAdapter<Long>() {
        @Override
        public void write(JsonWriter out, Long value) throws IOException {
            out.value(value);
        }

        @Override
        public Long read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return PrimitiveLongTypeAdapter.read(in, 0L);
        }
    };

    public static final class ListInstantiator<V> implements ObjectConstructor<List<V>> {
        @Override
        public List<V> construct() {
            return new ArrayList<>();
        }
    }

    public static final class ArrayListInstantiator<V> implements ObjectConstructor<ArrayList<V>> {
        @Override
        public ArrayList<V> construct() {
            return new ArrayList<>();
        }
    }

    public static final class MapInstantiator<K, V> implements ObjectConstructor<Map<K, V>> {
        @Override
        public Map<K, V> construct() {
            return new LinkedHashMap<>();
        }
    }

    /** T is the list type the instantiator makes; each element goes through the value adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final class ListTypeAdapter<T> extends TypeAdapter<T> {
        private final TypeAdapter valueTypeAdapter;
        private final ObjectConstructor<T> instantiator;

        public ListTypeAdapter(TypeAdapter<?> valueTypeAdapter, ObjectConstructor<T> instantiator) {
            this.valueTypeAdapter = valueTypeAdapter;
            this.instantiator = instantiator;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginArray();
            for (Object item : (Collection) value) {
                valueTypeAdapter.write(out, item);
            }
            out.endArray();
        }

        /** Null gives null; a value that is no array is skipped and gives null. */
        @Override
        public T read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            if (token != JsonToken.BEGIN_ARRAY) {
                in.skipValue();
                return null;
            }
            T list = instantiator.construct();
            in.beginArray();
            while (in.hasNext()) {
                ((Collection) list).add(valueTypeAdapter.read(in));
            }
            in.endArray();
            return list;
        }
    }

    /** A JSON object; each key is read from its name through the key adapter (e.g. INTEGER). */
    public static final class MapTypeAdapter<K, V, T extends Map<K, V>> extends TypeAdapter<T> {
        private final TypeAdapter<K> keyTypeAdapter;
        private final TypeAdapter<V> valueTypeAdapter;
        private final ObjectConstructor<T> instantiator;

        public MapTypeAdapter(TypeAdapter<K> keyTypeAdapter, TypeAdapter<V> valueTypeAdapter,
                              ObjectConstructor<T> instantiator) {
            this.keyTypeAdapter = keyTypeAdapter;
            this.valueTypeAdapter = valueTypeAdapter;
            this.instantiator = instantiator;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            for (Map.Entry<K, V> entry : value.entrySet()) {
                out.name(String.valueOf(entry.getKey()));
                valueTypeAdapter.write(out, entry.getValue());
            }
            out.endObject();
        }

        @Override
        public T read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            if (token != JsonToken.BEGIN_OBJECT) {
                in.skipValue();
                return null;
            }
            T map = instantiator.construct();
            in.beginObject();
            while (in.hasNext()) {
                K key = keyTypeAdapter.fromJsonTree(new JsonPrimitive(in.nextName()));
                map.put(key, valueTypeAdapter.read(in));
            }
            in.endObject();
            return map;
        }
    }
}
