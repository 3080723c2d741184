/*
 * Converts DropdownConfigInfo to and from JSON for Gson by hand, without reflection. write emits
 * every primitive field unconditionally and each String field only when it is non-null, under the
 * same keys that the read switch accepts. read creates a fresh instance and fills it key by key in
 * whatever order the input gives. Key order in the JSON therefore does not matter, and keys absent
 * from the input keep the defaults set by the no-arg constructor and field initializers.
 */
package com.garvato.core.live.livedata;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.yy.stag.lib.KnownTypeAdapters;

import java.io.IOException;

public final class DropdownConfigInfo$TypeAdapter extends TypeAdapter<com.garvato.core.live.livedata.DropdownConfigInfo> {
  private final Gson mGson;

  /**
   * Static TypeToken describing DropdownConfigInfo, computed once when the class loads.
   */
  public static final com.google.gson.reflect.TypeToken<com.garvato.core.live.livedata.DropdownConfigInfo> TYPE_TOKEN = com.google.gson.reflect.TypeToken.get(com.garvato.core.live.livedata.DropdownConfigInfo.class);

  public DropdownConfigInfo$TypeAdapter(final Gson gson) {
    super();
    this.mGson = gson;
  }

  /**
   * A null object becomes a JSON null rather than an empty object, and read turns that null back
   * into null.
   */
  public void write(final com.google.gson.stream.JsonWriter writer,
                    final com.garvato.core.live.livedata.DropdownConfigInfo object) throws IOException {
    if (object == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("canPull");
    writer.value(object.canPull);
    // Null strings are left out instead of written as JSON null; on read the missing key leaves
    // the field null anyway, so both forms come back as the same value.
    if (object.name != null) {
      writer.name("name");
      com.google.gson.internal.bind.TypeAdapters.STRING.write(writer, object.name);
    }
    if (object.handleGif != null) {
      writer.name("handleGif");
      com.google.gson.internal.bind.TypeAdapters.STRING.write(writer, object.handleGif);
    }
    if (object.handleImg != null) {
      writer.name("handleImg");
      com.google.gson.internal.bind.TypeAdapters.STRING.write(writer, object.handleImg);
    }
    if (object.bgImg != null) {
      writer.name("bgImg");
      com.google.gson.internal.bind.TypeAdapters.STRING.write(writer, object.bgImg);
    }
    // Ints, longs and the boolean have no null state, so they are always written, zero included;
    // for example an unset id goes out as "id":0.
    writer.name("hasIcon");
    writer.value(object.hasIcon);
    if (object.url != null) {
      writer.name("url");
      com.google.gson.internal.bind.TypeAdapters.STRING.write(writer, object.url);
    }
    writer.name("startTime");
    writer.value(object.startTime);
    writer.name("endTime");
    writer.value(object.endTime);
    if (object.action != null) {
      writer.name("action");
      com.google.gson.internal.bind.TypeAdapters.STRING.write(writer, object.action);
    }
    if (object.actionType != null) {
      writer.name("actionType");
      com.google.gson.internal.bind.TypeAdapters.STRING.write(writer, object.actionType);
    }
    writer.name("createTime");
    writer.value(object.createTime);
    writer.name("id");
    writer.value(object.id);
    if (object.image != null) {
      writer.name("image");
      com.google.gson.internal.bind.TypeAdapters.STRING.write(writer, object.image);
    }
    writer.name("imageType");
    writer.value(object.imageType);
    if (object.title != null) {
      writer.name("title");
      com.google.gson.internal.bind.TypeAdapters.STRING.write(writer, object.title);
    }
    writer.name("typeId");
    writer.value(object.typeId);
    if (object.garvaTo != null) {
      writer.name("garvaTo");
      com.google.gson.internal.bind.TypeAdapters.STRING.write(writer, object.garvaTo);
    }
    if (object.bgColor != null) {
      writer.name("bgColor");
      com.google.gson.internal.bind.TypeAdapters.STRING.write(writer, object.bgColor);
    }
    writer.name("sort");
    writer.value(object.sort);
    writer.name("autoPull");
    writer.value(object.autoPull);
    // type and needClear carry no @SerializedName in DropdownConfigInfo; here they are written and
    // read under their plain field names.
    writer.name("type");
    writer.value(object.type);
    writer.name("needClear");
    writer.value(object.needClear);
    writer.endObject();
  }

  /**
   * Returns null for JSON null and for any non-object value; in both cases the token is consumed,
   * so the reader moves on to the next value of the enclosing structure.
   */
  public com.garvato.core.live.livedata.DropdownConfigInfo read(final com.google.gson.stream.JsonReader reader) throws IOException {
    final com.google.gson.stream.JsonToken peeked = reader.peek();
    if (com.google.gson.stream.JsonToken.NULL == peeked) {
      reader.nextNull();
      return null;
    }
    if (com.google.gson.stream.JsonToken.BEGIN_OBJECT != peeked) {
      // Not an object: consume this value and return null.
      reader.skipValue();
      return null;
    }
    reader.beginObject();
    final com.garvato.core.live.livedata.DropdownConfigInfo object;
    // The no-arg constructor runs the field initializers, so type starts at TYPE_NORMAL (1) and
    // needClear at false; input {"id":5} yields id 5, type 1, needClear false and every String
    // field null.
    object = new com.garvato.core.live.livedata.DropdownConfigInfo();
    while(reader.hasNext()) {
      final String nextName = reader.nextName();
      switch(nextName) {
        case "canPull":
          // The field's current value is passed as the second argument; for a fresh object that is
          // its initializer or Java default.
          object.canPull = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.canPull);
          break;
        case "name":
          // Gson's STRING adapter reads a JSON null as null, so an explicit "name":null leaves the
          // field null.
          object.name = com.google.gson.internal.bind.TypeAdapters.STRING.read(reader);
          break;
        case "handleGif":
          object.handleGif = com.google.gson.internal.bind.TypeAdapters.STRING.read(reader);
          break;
        case "handleImg":
          object.handleImg = com.google.gson.internal.bind.TypeAdapters.STRING.read(reader);
          break;
        case "bgImg":
          object.bgImg = com.google.gson.internal.bind.TypeAdapters.STRING.read(reader);
          break;
        case "hasIcon":
          object.hasIcon = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.hasIcon);
          break;
        case "url":
          object.url = com.google.gson.internal.bind.TypeAdapters.STRING.read(reader);
          break;
        case "startTime":
          // Time fields go through the long adapter, so they stay 64-bit values and are not
          // narrowed to int.
          object.startTime = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(reader, object.startTime);
          break;
        case "endTime":
          object.endTime = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(reader, object.endTime);
          break;
        case "action":
          object.action = com.google.gson.internal.bind.TypeAdapters.STRING.read(reader);
          break;
        case "actionType":
          object.actionType = com.google.gson.internal.bind.TypeAdapters.STRING.read(reader);
          break;
        case "createTime":
          object.createTime = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(reader, object.createTime);
          break;
        case "id":
          object.id = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.id);
          break;
        case "image":
          object.image = com.google.gson.internal.bind.TypeAdapters.STRING.read(reader);
          break;
        case "imageType":
          object.imageType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.imageType);
          break;
        case "title":
          object.title = com.google.gson.internal.bind.TypeAdapters.STRING.read(reader);
          break;
        case "typeId":
          object.typeId = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.typeId);
          break;
        case "garvaTo":
          object.garvaTo = com.google.gson.internal.bind.TypeAdapters.STRING.read(reader);
          break;
        case "bgColor":
          object.bgColor = com.google.gson.internal.bind.TypeAdapters.STRING.read(reader);
          break;
        case "sort":
          object.sort = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.sort);
          break;
        case "autoPull":
          object.autoPull = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.autoPull);
          break;
        case "type":
          object.type = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.type);
          break;
        case "needClear":
          // needClear is the only boolean field and is the only one read through the boolean
          // adapter.
          object.needClear = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(reader, object.needClear);
          break;
        // Any other key has its whole value skipped, nested objects and arrays included, so extra
        // keys do not stop the parse.
        default:
          reader.skipValue();
          break;
      }
    }
    // Consumes the closing brace after the loop; without it the caller's reader would still be
    // inside this object.
    reader.endObject();
    return object;
  }
}
