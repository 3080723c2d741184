/*
 * Maps one BannerColumninfo to a JSON object and back for Gson; its TYPE_TOKEN is what the
 * BannerColumnListInfo adapter hands to Gson to get the element adapter for its list. write emits
 * the base home-list keys plus report, fromType, modId, pos, recommend, adId and image, leaving
 * out any null string. read creates a new instance and sets only the fields whose keys it finds.
 * Every field is a string or an int, so no nested adapters are needed.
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

public final class BannerColumninfo$TypeAdapter extends TypeAdapter<BannerColumninfo> {
    public static final TypeToken<BannerColumninfo>  TYPE_TOKEN = TypeToken.get(BannerColumninfo.class);

    private final com.google.gson.Gson mGson;

    public  BannerColumninfo$TypeAdapter(com.google.gson.Gson gson) {
        mGson = gson;
    }

    @Override
    public void write(JsonWriter out, BannerColumninfo object) throws IOException {
        // A null item is written as JSON null; read turns that back into null.
        if (object == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // Base fields come first, in the same order and with the same keys as in the list
        // adapters.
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
        // nameBgUrl, contentBgUrl, bgColor and textColor go out as titleImg, dataImg, dataColor
        // and titleColor.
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
        // report is omitted when null, while the four int fields after it are always written, 0
        // included.
        if (object.report != null) {
            out.name("report");
            TypeAdapters.STRING.write(out, object.report);
        }
        out.name("fromType");
        out.value(object.fromType);
        out.name("modId");
        out.value(object.modId);
        out.name("pos");
        out.value(object.pos);
        out.name("recommend");
        out.value(object.recommend);
        // adId and image are strings and, like the others, are left out when null.
        if (object.adId != null) {
            out.name("adId");
            TypeAdapters.STRING.write(out, object.adId);
        }
        if (object.image != null) {
            out.name("image");
            TypeAdapters.STRING.write(out, object.image);
        }
        out.endObject();
    }

    @Override
    public BannerColumninfo read(JsonReader in) throws IOException {
        // Looks at the next token without consuming it, to choose among null, object and anything
        // else.
        JsonToken peeked = in.peek();
        if (JsonToken.NULL == peeked) {
            in.nextNull();
            return null;
        }
        // A value that is not an object, such as a bare string or number inside the data array, is
        // skipped and gives null for that element.
        if (JsonToken.BEGIN_OBJECT != peeked) {
            in.skipValue();
            return null;
        }

        in.beginObject();
        // Fields whose keys are absent keep their defaults: null for strings and 0 for ints.
        final BannerColumninfo object = new BannerColumninfo();
        while (in.hasNext()) {
            final String _name = in.nextName();
            // Keys may arrive in any order; matching is exact and case-sensitive, so a key
            // differing only in case falls to default and is skipped.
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
                // This is the reverse of the renaming in write; this key and the next three fill
                // fields with other names.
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
                // The keys from report to image belong only to this item type; the list adapters
                // skip them.
                case "report" : {
                    object.report = TypeAdapters.STRING.read(in);
                    break;
                }
                case "fromType" : {
                    object.fromType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, object.fromType);
                    break;
                }
                case "modId" : {
                    object.modId = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, object.modId);
                    break;
                }
                case "pos" : {
                    object.pos = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, object.pos);
                    break;
                }
                case "recommend" : {
                    object.recommend = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, object.recommend);
                    break;
                }
                case "adId" : {
                    object.adId = TypeAdapters.STRING.read(in);
                    break;
                }
                case "image" : {
                    object.image = TypeAdapters.STRING.read(in);
                    break;
                }
                // Any other key is skipped along with its value, nested ones included, so extra
                // keys do not stop parsing.
                default : {
                    in.skipValue();
                    break;
                }
            }
        }
        // Consumes the closing brace so the reader moves past this object.
        in.endObject();
        return object;
    }
}
