/*
 * Converts CommonTitleInfo to and from a JSON object by hand for Gson, with JSON keys the same as
 * the field names. int fields and the isShowLine boolean are always written, while String fields
 * and the nested titleStyle are written only when non-null. TitleStyle goes through an adapter
 * fetched once from the supplied Gson in the constructor and reused by both write and read. The
 * read method fills a new CommonTitleInfo from whichever keys appear and skips any others.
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

public final class CommonTitleInfo$TypeAdapter extends TypeAdapter<CommonTitleInfo> {
  /**
   * Static token for CommonTitleInfo, created once when the class loads.
   */
  public static final TypeToken<CommonTitleInfo> TYPE_TOKEN = TypeToken.get(CommonTitleInfo.class);

  private final Gson mGson;

  /**
   * Adapter for the nested TitleStyle, resolved from the Gson passed to the constructor. Its JSON
   * shape therefore follows whatever that Gson provides for TitleStyle.
   */
  private final TypeAdapter<CommonTitleInfo.TitleStyle> mTitleStyleAdapter;

  public CommonTitleInfo$TypeAdapter(Gson gson) {
    this.mGson = gson;
    final TypeToken<CommonTitleInfo.TitleStyle> titleStyleToken = TypeToken.get(CommonTitleInfo.TitleStyle.class);
    // The lookup happens once, at construction, rather than on every write or read.
    this.mTitleStyleAdapter = gson.getAdapter(titleStyleToken);
  }

  @Override
  public void write(JsonWriter writer, CommonTitleInfo object) throws IOException {
    // A null object is written as JSON null so the surrounding JSON stays well formed.
    if(object == null) {
      writer.nullValue();
      return;
    }

    writer.beginObject();

    writer.name("followId");
    writer.value(object.followId);

    writer.name("id");
    writer.value(object.id);

    writer.name("type");
    writer.value(object.type);

    // Null Strings are left out entirely. Reading back then leaves the field at its default from
    // the no-arg constructor.
    if (null != object.name) {
        writer.name("name");
        TypeAdapters.STRING.write(writer, object.name);
    }

    writer.name("icon");
    writer.value(object.icon);

    writer.name("head");
    writer.value(object.head);

    writer.name("pageable");
    writer.value(object.pageable);

    if (null != object.url) {
        writer.name("url");
        TypeAdapters.STRING.write(writer, object.url);
    }

    if (null != object.topimg) {
        writer.name("topimg");
        TypeAdapters.STRING.write(writer, object.topimg);
    }

    if (null != object.bgimg) {
        writer.name("bgimg");
        TypeAdapters.STRING.write(writer, object.bgimg);
    }

    writer.name("duplicate");
    writer.value(object.duplicate);

    writer.name("recommend");
    writer.value(object.recommend);

    writer.name("tagswitch");
    writer.value(object.tagswitch);

    // isShowLine is a primitive boolean, so it is always written, as true or false.
    writer.name("isShowLine");
    writer.value(object.isShowLine);

    // A null titleStyle is omitted. A non-null one is written as a nested value by the
    // Gson-supplied adapter.
    if (null != object.titleStyle) {
        writer.name("titleStyle");
      mTitleStyleAdapter.write(writer, object.titleStyle);
    }

    if (null != object.iconImg) {
        writer.name("iconImg");
        TypeAdapters.STRING.write(writer, object.iconImg);
    }

    if (null != object.pageId) {
        writer.name("pageId");
        TypeAdapters.STRING.write(writer, object.pageId);
    }

    writer.endObject();
  }

  @Override
  public CommonTitleInfo read(JsonReader reader) throws IOException {
    final JsonToken peek = reader.peek();
    // Consumes the null token so the reader advances, then returns null.
    if(JsonToken.NULL == peek) {
      reader.nextNull();
      return null;
    }
    // Non-object input, such as an array or a number, is skipped whole and yields null instead of
    // an exception.
    if(JsonToken.BEGIN_OBJECT != peek) {
      reader.skipValue();
      return null;
    }

    reader.beginObject();
    final CommonTitleInfo object = new CommonTitleInfo();

    while (reader.hasNext()) {
      final String name = reader.nextName();

      switch(name) {
        case "followId":{
          // The current field value, 0 from the no-arg constructor, is passed into the Stag int
          // reader.
          object.followId = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.followId);
          break;
        }

        case "id":{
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

        case "pageable":{
          object.pageable = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.pageable);
          break;
        }

        case "url":{
          object.url = TypeAdapters.STRING.read(reader);
          break;
        }

        case "topimg":{
          object.topimg = TypeAdapters.STRING.read(reader);
          break;
        }

        case "bgimg":{
          object.bgimg = TypeAdapters.STRING.read(reader);
          break;
        }

        case "duplicate":{
          object.duplicate = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.duplicate);
          break;
        }

        case "recommend":{
          object.recommend = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.recommend);
          break;
        }

        case "tagswitch":{
          object.tagswitch = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.tagswitch);
          break;
        }

        case "isShowLine":{
          // Uses the boolean counterpart of the int reader, again passing the current value, which
          // is false by default.
          object.isShowLine = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(reader, object.isShowLine);
          break;
        }

        case "titleStyle":{
          // The nested value is read entirely by the Gson-supplied adapter, which leaves the
          // reader after it.
          object.titleStyle = mTitleStyleAdapter.read(reader);
          break;
        }

        case "iconImg":{
          object.iconImg = TypeAdapters.STRING.read(reader);
          break;
        }

        case "pageId":{
          object.pageId = TypeAdapters.STRING.read(reader);
          break;
        }

        // Unknown keys are skipped along with their values. If a key is repeated, the last
        // occurrence wins.
        default:{
          reader.skipValue();
          break;
        }

      }
    }

    // Closes the object so the reader sits just after it for the caller.
    reader.endObject();

    return object;
  }
}
