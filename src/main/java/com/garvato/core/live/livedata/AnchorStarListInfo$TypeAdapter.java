/*
 * Converts AnchorStarListInfo to and from JSON for Gson, field by field. The constructor asks Gson
 * for the item adapter and wraps it in a list adapter, which write and read both use for the data
 * array. write emits every int field, but strings and the list only when non-null. read fills a
 * new instance from the keys present, in any order, and skips unknown ones. Four keys differ from
 * their field names, and both methods must keep the same mapping.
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

public final class AnchorStarListInfo$TypeAdapter extends TypeAdapter<AnchorStarListInfo> {
    public static final TypeToken<AnchorStarListInfo>  TYPE_TOKEN = TypeToken.get(AnchorStarListInfo.class);

    private final com.google.gson.TypeAdapter<AnchorStarItemInfo> mTypeAdapter0;
    private final com.google.gson.TypeAdapter<List<AnchorStarItemInfo>> mTypeAdapter1;
    private final com.google.gson.Gson mGson;

    public  AnchorStarListInfo$TypeAdapter(com.google.gson.Gson gson) {
        mGson = gson;
        mTypeAdapter0 = gson.getAdapter(AnchorStarItemInfo$TypeAdapter.TYPE_TOKEN);
        // ListTypeAdapter is created raw and cast to the typed field; the element type comes only
        // from the item adapter passed in.
        mTypeAdapter1 = (TypeAdapter) new KnownTypeAdapters.ListTypeAdapter(mTypeAdapter0, new KnownTypeAdapters.ListInstantiator());
    }

    @Override
    public void write(JsonWriter out, AnchorStarListInfo object) throws IOException {
        // A null object is written as JSON null rather than an empty object, and read turns that
        // back into null.
        if (object == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // Int fields are written every time, so a field left at 0 still appears in the output.
        out.name("id");
        out.value(object.id);
        out.name("type");
        out.value(object.type);
        // String fields are written only when non-null; read leaves a missing key at its default,
        // so null survives a round-trip.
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
        // The JSON key is titleImg though the field is nameBgUrl; dataImg, dataColor and
        // titleColor below follow the same pattern, and read must use the same four pairs.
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
        out.name("tagswitch");
        out.value(object.tagswitch);
        // data has no initializer in AnchorStarListInfo, so it stays null until JSON or a parcel
        // sets it, and until then the key is left out.
        if (object.data != null) {
            out.name("data");
            mTypeAdapter1.write(out, object.data);
        }
        out.endObject();
    }

    @Override
    public AnchorStarListInfo read(JsonReader in) throws IOException {
        JsonToken peeked = in.peek();
        if (JsonToken.NULL == peeked) {
            in.nextNull();
            return null;
        }
        // Any other token, such as an array or a number, is consumed whole and yields null instead
        // of throwing, which keeps the reader in step for the enclosing value.
        if (JsonToken.BEGIN_OBJECT != peeked) {
            in.skipValue();
            return null;
        }

        in.beginObject();
        final AnchorStarListInfo object = new AnchorStarListInfo();
        // Keys may come in any order; a repeated key overwrites the earlier value, so the last one
        // wins.
        while (in.hasNext()) {
            final String _name = in.nextName();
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
                // titleImg fills nameBgUrl, mirroring write; renaming the key on only one side
                // would drop this value on a round-trip.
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
                case "tagswitch" : {
                    object.tagswitch = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, object.tagswitch);
                    break;
                }
                case "data" : {
                    object.data = mTypeAdapter1.read(in);
                    break;

                }
                // Unknown keys are skipped together with their value, nested arrays and objects
                // included, so extra keys do not break parsing.
                default : {
                    in.skipValue();
                    break;
                }
            }
        }
        in.endObject();
        return object;
    }
}
