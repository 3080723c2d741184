/*
 * Gson TypeAdapter that writes and reads AnchorStarItemInfo field by field instead of through
 * reflection. write emits one JSON object, always including the numeric fields and leaving out any
 * string field that is null. read accepts only a JSON object, fills a fresh instance by matching
 * each key name, and skips keys it does not know.
 */
package com.garvato.core.live.livedata;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.yy.stag.lib.KnownTypeAdapters;

import java.io.IOException;

public final class AnchorStarItemInfo$TypeAdapter extends TypeAdapter<AnchorStarItemInfo> {
  /**
   * Gson type token describing AnchorStarItemInfo.
   */
  public static final TypeToken<AnchorStarItemInfo> TYPE_TOKEN = TypeToken.get(AnchorStarItemInfo.class);

  private final Gson mGson;

  public AnchorStarItemInfo$TypeAdapter(Gson gson) {
    mGson = gson;
  }

  @Override public void write(JsonWriter w, AnchorStarItemInfo o) throws IOException {
    // A null object becomes JSON null rather than an empty object.
    if (o == null) {
      w.nullValue();
      return;
    }

    w.beginObject();

    w.name("id");
    w.value(o.id);

    w.name("uid");
    w.value(o.uid);

    w.name("sid");
    w.value(o.sid);

    w.name("ssid");
    w.value(o.ssid);

    // Null strings are left out, not written as null; on reading, a missing key keeps the field's
    // default, so the value still comes back null.
    if (o.biz != null) {
      w.name("biz");
      TypeAdapters.STRING.write(w, o.biz);
    }

    w.name("tpl");
    w.value(o.tpl);

    if (o.pid != null) {
      w.name("pid");
      TypeAdapters.STRING.write(w, o.pid);
    }

    w.name("type");
    w.value(o.type);

    w.name("multiLineViewType");
    w.value(o.multiLineViewType);

    if (o.url != null) {
      w.name("url");
      TypeAdapters.STRING.write(w, o.url);
    }

    w.name("scale");
    w.value(o.scale);

    w.name("frmRecom");
    w.value(o.frmRecom);

    w.name("sort");
    w.value(o.sort);

    if (o.avatar != null) {
      w.name("avatar");
      TypeAdapters.STRING.write(w, o.avatar);
    }

    if (o.nick != null) {
      w.name("nick");
      TypeAdapters.STRING.write(w, o.nick);
    }

    if (o.desc != null) {
      w.name("desc");
      TypeAdapters.STRING.write(w, o.desc);
    }

    w.name("status");
    w.value(o.status);

    w.endObject();
  }

  @Override public AnchorStarItemInfo read(JsonReader r) throws IOException {
    // JSON null yields a null object and consumes the token, so the reader stays positioned for
    // the next value.
    if (JsonToken.NULL == r.peek()) {
      r.nextNull();
      return null;
    }

    // Any other non-object value, such as an array or a number, is skipped whole and gives null
    // instead of throwing.
    if (JsonToken.BEGIN_OBJECT != r.peek()) {
      r.skipValue();
      return null;
    }

    r.beginObject();

    // Fields start at the constructor's defaults; keys absent from the JSON leave them unchanged.
    AnchorStarItemInfo o = new AnchorStarItemInfo();

    while (r.hasNext()) {
      String n = r.nextName();
      switch (n) {
      case "id":
        o.id = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(r, o.id);
        break;

      case "uid":
        o.uid = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(r, o.uid);
        break;

      case "sid":
        o.sid = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(r, o.sid);
        break;

      case "ssid":
        o.ssid = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(r, o.ssid);
        break;

      case "biz":
        o.biz = TypeAdapters.STRING.read(r);
        break;

      case "tpl":
        o.tpl = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(r, o.tpl);
        break;

      case "pid":
        o.pid = TypeAdapters.STRING.read(r);
        break;

      case "type":
        o.type = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(r, o.type);
        break;

      case "multiLineViewType":
        o.multiLineViewType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(r, o.multiLineViewType);
        break;

      case "url":
        o.url = TypeAdapters.STRING.read(r);
        break;

      case "scale":
        o.scale = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(r, o.scale);
        break;

      case "frmRecom":
        o.frmRecom = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(r, o.frmRecom);
        break;

      case "sort":
        o.sort = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(r, o.sort);
        break;

      case "avatar":
        o.avatar = TypeAdapters.STRING.read(r);
        break;

      case "nick":
        o.nick = TypeAdapters.STRING.read(r);
        break;

      case "desc":
        o.desc = TypeAdapters.STRING.read(r);
        break;

      case "status":
        o.status = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(r, o.status);
        break;

      // Unknown keys are consumed with skipValue, so extra fields from the server do not break
      // parsing.
      default:
        r.skipValue();
      }
    }

    // Closes the object only after every name and value pair has been consumed by the loop.
    r.endObject();

    return o;
  }
}
