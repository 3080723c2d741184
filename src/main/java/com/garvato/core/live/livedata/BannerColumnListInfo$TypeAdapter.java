/*
 * Converts BannerColumnListInfo to and from JSON for Gson. The constructor wraps whatever adapter
 * Gson resolves for BannerColumninfo in a list adapter, and both write and read send the data
 * array through it. write always emits the int fields, and strings or the list only when non-null.
 * read builds a new object from the keys present and skips the rest.
 */
package com.garvato.core.live.livedata;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.yy.stag.lib.KnownTypeAdapters;

import java.io.IOException;
import java.util.List;

public final class BannerColumnListInfo$TypeAdapter extends TypeAdapter<BannerColumnListInfo> {
    /**
     * Public token that lets another adapter fetch this one from Gson by type.
     */
    public static final TypeToken<BannerColumnListInfo>  TYPE_TOKEN = TypeToken.get(BannerColumnListInfo.class);

    private final com.google.gson.TypeAdapter<BannerColumninfo> mTypeAdapter0;
    private final com.google.gson.TypeAdapter<List<BannerColumninfo>> mTypeAdapter1;
    private final com.google.gson.Gson mGson;

    public  BannerColumnListInfo$TypeAdapter(com.google.gson.Gson gson) {
        mGson = gson;
        // The item adapter must exist before the list adapter, which takes it as its element
        // adapter.
        mTypeAdapter0 = gson.getAdapter(BannerColumninfo$TypeAdapter.TYPE_TOKEN);
        mTypeAdapter1 = (TypeAdapter) new KnownTypeAdapters.ListTypeAdapter(mTypeAdapter0, new KnownTypeAdapters.ListInstantiator());
    }

    @Override
    public void write(JsonWriter out, BannerColumnListInfo object) throws IOException {
        // Null becomes JSON null, and read returns null for it.
        if (object == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // id, type, icon, head, sort, noDulication and piece are ints and are always written, even
        // when 0.
        out.name("id");
        out.value(object.id);
        out.name("type");
        out.value(object.type);
        if (object.name != null) {
            out.name("name");
            TypeAdapters.STRING.write(out, object.name);
        }
        out.name("icon");
        out.value(object.icon);
        out.name("head");
        out.value(object.head);
        if (object.url != null) {
            out.name("url");
            TypeAdapters.STRING.write(out, object.url);
        }
        if (object.thumb != null) {
            out.name("thumb");
            TypeAdapters.STRING.write(out, object.thumb);
        }
        out.name("sort");
        out.value(object.sort);
        out.name("noDulication");
        out.value(object.noDulication);
        // Four fields use other JSON keys: nameBgUrl as titleImg, contentBgUrl as dataImg, bgColor
        // as dataColor, textColor as titleColor; read uses the same pairs.
        if (object.nameBgUrl != null) {
            out.name("titleImg");
            TypeAdapters.STRING.write(out, object.nameBgUrl);
        }
        if (object.contentBgUrl != null) {
            out.name("dataImg");
            TypeAdapters.STRING.write(out, object.contentBgUrl);
        }
        if (object.bgColor != null) {
            out.name("dataColor");
            TypeAdapters.STRING.write(out, object.bgColor);
        }
        if (object.textColor != null) {
            out.name("titleColor");
            TypeAdapters.STRING.write(out, object.textColor);
        }
        out.name("piece");
        out.value(object.piece);
        if (object.iconImg != null) {
            out.name("iconImg");
            TypeAdapters.STRING.write(out, object.iconImg);
        }
        // BannerColumnListInfo starts data as an empty list, so the key is usually present even
        // when the list is empty; only a list set to null is left out.
        if (object.data != null) {
            out.name("data");
            mTypeAdapter1.write(out, object.data);
        }
        out.endObject();
    }

    @Override
    public BannerColumnListInfo read(JsonReader in) throws IOException {
        JsonToken peeked = in.peek();
        if (JsonToken.NULL == peeked) {
            in.nextNull();
            return null;
        }
        // Any token other than an object start is skipped whole and read as null instead of
        // throwing.
        if (JsonToken.BEGIN_OBJECT != peeked) {
            in.skipValue();
            return null;
        }

        in.beginObject();
        // The new instance begins with an empty data list, which stays if no data key appears.
        final BannerColumnListInfo object = new BannerColumnListInfo();
        while (in.hasNext()) {
            final String _name = in.nextName();
            // Each case overwrites its field, so with a duplicated key the last value is kept.
            switch(_name) {
                case "id" : {
                    object.id = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, object.id);
                    break;
                }
                case "type" : {
                    object.type = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, object.type);
                    break;
                }
                case "name" : {
                    object.name = TypeAdapters.STRING.read(in);
                    break;
                }
                case "icon" : {
                    object.icon = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, object.icon);
                    break;
                }
                case "head" : {
                    object.head = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, object.head);
                    break;
                }
                case "url" : {
                    object.url = TypeAdapters.STRING.read(in);
                    break;
                }
                case "thumb" : {
                    object.thumb = TypeAdapters.STRING.read(in);
                    break;
                }
                case "sort" : {
                    object.sort = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, object.sort);
                    break;
                }
                case "noDulication" : {
                    object.noDulication = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, object.noDulication);
                    break;
                }
                // titleImg goes into nameBgUrl to mirror write; the next three keys also land in
                // differently named fields.
                case "titleImg" : {
                    object.nameBgUrl = TypeAdapters.STRING.read(in);
                    break;
                }
                case "dataImg" : {
                    object.contentBgUrl = TypeAdapters.STRING.read(in);
                    break;
                }
                case "dataColor" : {
                    object.bgColor = TypeAdapters.STRING.read(in);
                    break;
                }
                case "titleColor" : {
                    object.textColor = TypeAdapters.STRING.read(in);
                    break;
                }
                case "piece" : {
                    object.piece = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, object.piece);
                    break;
                }
                case "iconImg" : {
                    object.iconImg = TypeAdapters.STRING.read(in);
                    break;
                }
                case "data" : {
                    // Replaces the initial empty list with whatever the list adapter returns.
                    object.data = mTypeAdapter1.read(in);
                    break;

                }
                // Keys not listed here, tagswitch included, are skipped with their whole value.
                default : {
                    in.skipValue();
                    break;
                }
            }
        }
        // Consumes the closing brace so the reader sits after this object.
        in.endObject();
        return object;
    }
}
