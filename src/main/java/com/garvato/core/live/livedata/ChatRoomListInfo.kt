/*
 * Carries one home-list module of chat room items and moves it between JSON, Android parcels and
 * the list's line model. The class extends BaseHomeListInfo, adding the item list read from the
 * "data" key and a page id set through setModuleInfo. convert() then turns the module into a
 * single LineData entry. The companion type adapter reads and writes the same object key by key,
 * including the inherited id, type, sort and style fields, and throws when the page id or item
 * list ends up null. setModuleInfo must run before convert() when the line type for an empty
 * module should depend on the page.
 */
package com.garvato.core.live.livedata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog
import com.yy.stag.lib.UseStag
import java.io.IOException

/**
 * @description 星球房包裹信息
 */

private const val TAG: String = "ChatRoomListInfo"

/**
 * The page id is not carried by the base class's parcel data, so it is written after the item list
 * and read back in the same position.
 */
@UseStag
@Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
class ChatRoomListInfo : BaseHomeListInfo {

    /**
     * Starts as an empty string, so convert() and the adapter's null checks have a value before
     * setModuleInfo runs; the adapter stores it under the JSON key "mPageId".
     */
    var mPageId: String = ""

    /**
     * The adapter's read replaces this list rather than appending to it; an empty list makes
     * convert() emit a line without data.
     */
    @SerializedName("data")
    var infoList = arrayListOf<ChatRoomItemInfo>()

    fun setModuleInfo(pageId: String) {
        mPageId = pageId
    }

    /**
     * Writes the base fields first, then the list, then the page id; the Parcel constructor reads
     * in this exact order, so a new field must be added at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeList(infoList)
        parcel.writeString(mPageId)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor()
    constructor(parcel: Parcel) : super(parcel) {
        // readList appends into the still-empty list, using the item class's loader to rebuild
        // each ChatRoomItemInfo.
        parcel.readList(infoList, ChatRoomItemInfo::class.java.classLoader)
        // A null string from the parcel falls back to an empty page id.
        mPageId = parcel.readString() ?: ""
    }

    /**
     * Returns at most one LineData. With no items it builds a line holding only id, name and a
     * type, and returns early without copying sort; with items it attaches the list and copies
     * sort. Example: page id "discoveridxidx" with an empty list gives one line of type -2032, and
     * any other page id gives a line of the module's own type.
     */
    override fun convert(): MutableList<LineData> {
        MLog.info(TAG,"convert pageId:$mPageId")
        val lineDataList: MutableList<LineData> = arrayListOf()
        if (FP.empty(infoList)) {
            MLog.info(TAG,"[convert].[data is null].type=$type,name=$name")
            // the discover page uses its own line type when there is no data
            val lineData = if ("discoveridxidx" == mPageId) {
                LineData.LineDataBuilder(id, -2032).name(name).createLineData()
            } else {
                LineData.LineDataBuilder(id, type).name(name).createLineData()
            }
            lineDataList.add(lineData)
            return lineDataList
        } else {
            val builder = LineData.LineDataBuilder(id, type).data(infoList).name(name).createLineData()
            // If the builder yields null, the result is an empty list rather than an error.
            if (builder != null) {
                builder.sort = sort
                lineDataList.add(builder)
            }
        }
        MLog.info(TAG,"convert lineDataList size = ${lineDataList.size}")
        return lineDataList
    }

    companion object CREATOR : Parcelable.Creator<ChatRoomListInfo> {
        override fun createFromParcel(parcel: Parcel): ChatRoomListInfo {
            return ChatRoomListInfo(parcel)
        }

        override fun newArray(size: Int): Array<ChatRoomListInfo?> {
            return arrayOfNulls(size)
        }
    }

}

/**
 * Streams ChatRoomListInfo to and from JSON by matching each key by hand; the item and list
 * adapters are built once, when this adapter is constructed for a Gson instance.
 */
class `ChatRoomListInfo$TypeAdapter`(gson: Gson) : TypeAdapter<ChatRoomListInfo>() {

    private val mGson: Gson = gson

    private val mTypeAdapter0: TypeAdapter<ChatRoomItemInfo> = gson.getAdapter(`ChatRoomItemInfo$TypeAdapter`.TYPE_TOKEN)

    /**
     * Wraps the item adapter so the "data" array is written element by element and read into a
     * fresh ArrayList.
     */
    private val mTypeAdapter1: TypeAdapter<java.util.ArrayList<com.garvato.core.live.livedata.ChatRoomItemInfo>> = com.yy.stag.lib.KnownTypeAdapters.ListTypeAdapter(mTypeAdapter0, com.yy.stag.lib.KnownTypeAdapters.ArrayListInstantiator())

    companion object {
        @JvmField
        val TYPE_TOKEN: TypeToken<ChatRoomListInfo> = TypeToken.get(ChatRoomListInfo::class.java)
    }

    @Throws(IOException::class)
    override fun write(jsonWriter: JsonWriter, chatRoomListInfo: ChatRoomListInfo?) {
        // A null object becomes JSON null rather than an empty object.
        if (null == chatRoomListInfo) {
            jsonWriter.nullValue()
            return
        }

        jsonWriter.beginObject()

        jsonWriter.name("id")
        // Numeric fields are widened to Long for JsonWriter and always written, even when zero.
        jsonWriter.value(chatRoomListInfo.id.toLong())

        jsonWriter.name("type")
        jsonWriter.value(chatRoomListInfo.type.toLong())

        // Nullable string fields are written only when non-null, so a key missing from the output
        // means that field was null.
        chatRoomListInfo.name?.let {
            jsonWriter.name("name")
            com.google.gson.internal.bind.TypeAdapters.STRING.write(jsonWriter, chatRoomListInfo.name)
        }

        jsonWriter.name("icon")
        jsonWriter.value(chatRoomListInfo.icon.toLong())

        jsonWriter.name("head")
        jsonWriter.value(chatRoomListInfo.head.toLong())

        chatRoomListInfo.url?.let {
            jsonWriter.name("url")
            com.google.gson.internal.bind.TypeAdapters.STRING.write(jsonWriter, it)
        }

        chatRoomListInfo.thumb?.let {
            jsonWriter.name("thumb")
            com.google.gson.internal.bind.TypeAdapters.STRING.write(jsonWriter, it)
        }

        jsonWriter.name("sort")
        jsonWriter.value(chatRoomListInfo.sort.toLong())

        jsonWriter.name("noDulication")
        jsonWriter.value(chatRoomListInfo.noDulication.toLong())

        // Four style fields use JSON keys that differ from their property names: nameBgUrl is
        // "titleImg", contentBgUrl is "dataImg", bgColor is "dataColor" and textColor is
        // "titleColor"; read() uses the same mapping.
        chatRoomListInfo.nameBgUrl?.let {
            jsonWriter.name("titleImg")
            com.google.gson.internal.bind.TypeAdapters.STRING.write(jsonWriter, it)
        }

        chatRoomListInfo.contentBgUrl?.let {
            jsonWriter.name("dataImg")
            com.google.gson.internal.bind.TypeAdapters.STRING.write(jsonWriter, it)
        }

        chatRoomListInfo.bgColor?.let {
            jsonWriter.name("dataColor")
            com.google.gson.internal.bind.TypeAdapters.STRING.write(jsonWriter, it)
        }

        chatRoomListInfo.textColor?.let {
            jsonWriter.name("titleColor")
            com.google.gson.internal.bind.TypeAdapters.STRING.write(jsonWriter, it)
        }

        jsonWriter.name("piece")
        jsonWriter.value(chatRoomListInfo.piece.toLong())

        chatRoomListInfo.iconImg?.let {
            jsonWriter.name("iconImg")
            com.google.gson.internal.bind.TypeAdapters.STRING.write(jsonWriter, it)
        }
        if (null != chatRoomListInfo.mPageId) {
            jsonWriter.name("mPageId")
            com.google.gson.internal.bind.TypeAdapters.STRING.write(jsonWriter, chatRoomListInfo.mPageId)
        } else if (null == chatRoomListInfo.mPageId) {
            throw IOException("getMPageId() cannot be null")
        }
        if (null != chatRoomListInfo.infoList) {
            jsonWriter.name("data")
            mTypeAdapter1.write(jsonWriter, chatRoomListInfo.infoList)
        } else if (null == chatRoomListInfo.infoList) {
            throw IOException("getInfoList() cannot be null")
        }
        jsonWriter.endObject()

    }

    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): ChatRoomListInfo? {
        // A JSON null yields null, and any other non-object value is skipped and also yields null,
        // so one malformed module does not stop the surrounding document from being parsed.
        val jsonToken = jsonReader.peek()
        if (JsonToken.NULL == jsonToken) {
            jsonReader.nextNull()
            return null
        }
        if (JsonToken.BEGIN_OBJECT != jsonToken) {
            jsonReader.skipValue()
            return null
        }
        jsonReader.beginObject()
        val newInstance = ChatRoomListInfo()
        // Page id and list are gathered in locals seeded with the defaults, so an absent key keeps
        // "" or the empty list, while an explicit JSON null for "mPageId" leaves null here and
        // triggers the IOException below.
        var pageId: String? = newInstance.mPageId
        var dataList: java.util.ArrayList<ChatRoomItemInfo>? = newInstance.infoList
        while (jsonReader.hasNext()) {
            val name = jsonReader.nextName()

            // Keys not listed are skipped, so extra fields are ignored; a key that appears twice
            // keeps its last value.
            when (name) {
                "id" -> newInstance.id = com.yy.stag.lib.KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, newInstance.id)
                "type" -> newInstance.type = com.yy.stag.lib.KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, newInstance.type)
                "name" -> newInstance.name = com.google.gson.internal.bind.TypeAdapters.STRING.read(jsonReader)
                "icon" -> newInstance.icon = com.yy.stag.lib.KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, newInstance.icon)
                "head" -> newInstance.head = com.yy.stag.lib.KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, newInstance.head)
                "url" -> newInstance.url = com.google.gson.internal.bind.TypeAdapters.STRING.read(jsonReader)
                "thumb" -> newInstance.thumb = com.google.gson.internal.bind.TypeAdapters.STRING.read(jsonReader)
                "sort" -> newInstance.sort = com.yy.stag.lib.KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, newInstance.sort)
                "noDulication" -> newInstance.noDulication = com.yy.stag.lib.KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, newInstance.noDulication)
                "titleImg" -> newInstance.nameBgUrl = com.google.gson.internal.bind.TypeAdapters.STRING.read(jsonReader)
                "dataImg" -> newInstance.contentBgUrl = com.google.gson.internal.bind.TypeAdapters.STRING.read(jsonReader)
                "dataColor" -> newInstance.bgColor = com.google.gson.internal.bind.TypeAdapters.STRING.read(jsonReader)
                "titleColor" -> newInstance.textColor = com.google.gson.internal.bind.TypeAdapters.STRING.read(jsonReader)
                "piece" -> newInstance.piece = com.yy.stag.lib.KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, newInstance.piece)
                "iconImg" -> newInstance.iconImg = com.google.gson.internal.bind.TypeAdapters.STRING.read(jsonReader)
                "mPageId" -> pageId = com.google.gson.internal.bind.TypeAdapters.STRING.read(jsonReader)
                "data" -> dataList = mTypeAdapter1.read(jsonReader)
                else -> jsonReader.skipValue()
            }
        }
        jsonReader.endObject()
        if (null == pageId) {
            throw IOException("getMPageId() cannot be null")
        }
        if (null == dataList) {
            throw IOException("getInfoList() cannot be null")
        }
        newInstance.mPageId = pageId
        newInstance.infoList = dataList
        return newInstance
    }

}
