/*
 * Converts ColumnInfo to and from a JSON object by hand, field by field, for use as a Gson
 * TypeAdapter. The write method always emits the int fields and emits a String field only when it
 * is non-null. The read method fills a fresh ColumnInfo from whichever keys are present. Four
 * fields use JSON keys that differ from their Java names: nameBgUrl is "titleImg", contentBgUrl is
 * "dataImg", bgColor is "dataColor" and textColor is "titleColor". Both methods must use the same
 * mapping, or a written object won't read back. No state is shared between calls, apart from the
 * Gson instance held since construction.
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

public final class ColumnInfo$TypeAdapter extends TypeAdapter<ColumnInfo> {
  /**
   * Static token for ColumnInfo, built once when the class loads, so it can be compared against
   * requested types without being rebuilt each time.
   */
  public static final TypeToken<ColumnInfo> TYPE_TOKEN = TypeToken.get(ColumnInfo.class);

  private final Gson mGson;

  /**
   * Only the Gson instance is kept, because every field here is an int or a String and is handled
   * by the built-in STRING adapter or the Stag primitive adapter.
   */
  public ColumnInfo$TypeAdapter(Gson gson) {
    this.mGson = gson;
  }

  @Override
  public void write(JsonWriter writer, ColumnInfo object) throws IOException {
    // A null object becomes a JSON null, so the enclosing property or array slot still holds a
    // valid value.
    if(object == null) {
      writer.nullValue();
      return;
    }

    writer.beginObject();

    writer.name("id");
    writer.value(object.id);

    writer.name("type");
    writer.value(object.type);

    // A null String is left out rather than written as "name": null. On reading, the missing key
    // leaves that field as the new ColumnInfo set it.
    if (null != object.name) {
        writer.name("name");
        TypeAdapters.STRING.write(writer, object.name);
    }

    writer.name("icon");
    writer.value(object.icon);

    writer.name("head");
    writer.value(object.head);

    if (null != object.url) {
        writer.name("url");
        TypeAdapters.STRING.write(writer, object.url);
    }

    if (null != object.thumb) {
        writer.name("thumb");
        TypeAdapters.STRING.write(writer, object.thumb);
    }

    writer.name("sort");
    writer.value(object.sort);

    writer.name("noDulication");
    writer.value(object.noDulication);

    if (null != object.nameBgUrl) {
        // The key is not the field name: nameBgUrl goes out as "titleImg", and read maps
        // "titleImg" back to nameBgUrl. Renaming one side alone breaks the round trip.
        writer.name("titleImg");
        TypeAdapters.STRING.write(writer, object.nameBgUrl);
    }

    if (null != object.contentBgUrl) {
        writer.name("dataImg");
        TypeAdapters.STRING.write(writer, object.contentBgUrl);
    }

    if (null != object.bgColor) {
        writer.name("dataColor");
        TypeAdapters.STRING.write(writer, object.bgColor);
    }

    if (null != object.textColor) {
        writer.name("titleColor");
        TypeAdapters.STRING.write(writer, object.textColor);
    }

    writer.name("piece");
    writer.value(object.piece);

    if (null != object.iconImg) {
        writer.name("iconImg");
        TypeAdapters.STRING.write(writer, object.iconImg);
    }

    if (null != object.report) {
        writer.name("report");
        TypeAdapters.STRING.write(writer, object.report);
    }

    writer.name("fromType");
    writer.value(object.fromType);

    writer.name("modId");
    writer.value(object.modId);

    writer.name("pos");
    writer.value(object.pos);

    writer.name("recommend");
    writer.value(object.recommend);

    if (null != object.adId) {
        writer.name("adId");
        TypeAdapters.STRING.write(writer, object.adId);
    }

    writer.endObject();
  }

  @Override
  public ColumnInfo read(JsonReader reader) throws IOException {
    final JsonToken peek = reader.peek();
    // The null token has to be consumed so the reader moves past it. Otherwise the caller would
    // see the same token again.
    if(JsonToken.NULL == peek) {
      reader.nextNull();
      return null;
    }
    // Any other non-object value, such as an array, number or string, is skipped whole and gives
    // null instead of throwing.
    if(JsonToken.BEGIN_OBJECT != peek) {
      reader.skipValue();
      return null;
    }

    // Starts from a default ColumnInfo, so keys absent from the JSON keep their constructor
    // values.
    reader.beginObject();
    final ColumnInfo object = new ColumnInfo();

    while (reader.hasNext()) {
      final String name = reader.nextName();

      switch(name) {
        case "id":{
          // The field's current value, still the one from the no-arg constructor, is passed into
          // the Stag int reader along with the reader.
          object.id = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.id);
          break;
        }

        case "type":{
          object.type = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.type);
          break;
        }

        case "name":{
          object.name = TypeAdapters.STRING.read(reader);
          break;
        }

        case "icon":{
          object.icon = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.icon);
          break;
        }

        case "head":{
          object.head = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.head);
          break;
        }

        case "url":{
          object.url = TypeAdapters.STRING.read(reader);
          break;
        }

        case "thumb":{
          object.thumb = TypeAdapters.STRING.read(reader);
          break;
        }

        case "sort":{
          object.sort = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.sort);
          break;
        }

        case "noDulication":{
          object.noDulication = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.noDulication);
          break;
        }

        case "titleImg":{
          // This is the reverse of the write-side renaming: "titleImg" fills nameBgUrl, and the
          // next three cases do the same for dataImg, dataColor and titleColor.
          object.nameBgUrl = TypeAdapters.STRING.read(reader);
          break;
        }

        case "dataImg":{
          object.contentBgUrl = TypeAdapters.STRING.read(reader);
          break;
        }

        case "dataColor":{
          object.bgColor = TypeAdapters.STRING.read(reader);
          break;
        }

        case "titleColor":{
          object.textColor = TypeAdapters.STRING.read(reader);
          break;
        }

        case "piece":{
          object.piece = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.piece);
          break;
        }

        case "iconImg":{
          object.iconImg = TypeAdapters.STRING.read(reader);
          break;
        }

        case "report":{
          object.report = TypeAdapters.STRING.read(reader);
          break;
        }

        case "fromType":{
          object.fromType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.fromType);
          break;
        }

        case "modId":{
          object.modId = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.modId);
          break;
        }

        case "pos":{
          object.pos = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.pos);
          break;
        }

        case "recommend":{
          object.recommend = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.recommend);
          break;
        }

        case "adId":{
          object.adId = TypeAdapters.STRING.read(reader);
          break;
        }

        // Unknown keys are skipped with their whole value, so extra properties don't stop the
        // parse. If a key appears twice, its later value overwrites the earlier one.
        default:{
          reader.skipValue();
          break;
        }

      }
    }

    // Closes the object after the last property, leaving the reader just past it for the caller.
    reader.endObject();

    return object;
  }
}
