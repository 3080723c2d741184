/*
 * Wraps one HomeItemInfo with integer display settings for a big card and converts it to and from
 * JSON. Equality, hashing and getUrls look only at the wrapped item, so the integer settings never
 * affect comparisons or the URL list. The nested TypeAdapter writes the five ints, then writes
 * itemInfo only when it is set. When reading, it accepts keys in any order and fills a
 * default-built instance. It hands the nested item to an adapter fetched from Gson when the
 * adapter is created.
 */
package com.garvato.core.live.livedata

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.yy.stag.lib.KnownTypeAdapters
import com.yy.stag.lib.UseStag
import com.garvato.core.live.cache.IHPPreCache
import java.io.IOException

/**
 * Stag generates a Gson adapter for this class; the TypeAdapter below reads and writes the
 * same keys.
 */
@UseStag
class BigcardItemInfo @JvmOverloads constructor(
        var itemInfo: HomeItemInfo? = null
) : Cloneable, IHPPreCache {
    //大卡位uii 0-普通样式 1-带横幅样式 2-专用样式(主页基本不用) 3-100x100的样式
    @SerializedName("tagType")
    var tagType = 2

    //取值范围0-8    0-直播大卡位 1-回放大卡位 2-搜索页直播位 3-找人页直播位 4-搜索页回放位 5-找人页回放位 6-私聊大卡位
    // 7-搜索页订阅, 8-找人页订阅
    var fromType = 0
    //取值0-9    0-5分钟提醒滑动 1-10分钟提醒滑动 2-15分钟提醒滑动 3-30分钟提醒滑动
    //4-5分钟提醒点击 5-10分钟提醒点击 6-15分钟提醒点击 7-30分钟提醒点击 8-专用静音提醒点击 9-取消提醒点击
    var subscribeStyle = 0
    //定义静音预约的按钮样式
    var silentPlay = 0
    var currentPos = 0
    /**
     * Copies the item's URLs into a new list on each call, so callers may change the result
     * freely; with no itemInfo the list is empty.
     */
    override fun getUrls(): List<String> {
        val urls: MutableList<String> = ArrayList()
        itemInfo?.let {
            urls.addAll(it.urls)
        }
        return urls
    }

    /**
     * Only itemInfo is compared, and the classes must match exactly, so two cards with the same
     * item but different tagType or fromType are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BigcardItemInfo

        if (itemInfo != other.itemInfo) return false

        return true
    }

    override fun hashCode(): Int {
        // A null item hashes to 0, which keeps hashCode consistent with equals.
        return itemInfo?.hashCode() ?: 0
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone makes a shallow copy, so the clone shares the same HomeItemInfo instance.
        return super.clone()
    }

}

    class `BigcardItemInfo$TypeAdapter`(private val mGson: Gson) : com.google.gson.TypeAdapter<BigcardItemInfo?>() {
        private val mTypeAdapter0: com.google.gson.TypeAdapter<HomeItemInfo>
        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, bigcardItemInfo: BigcardItemInfo?) {
            if (bigcardItemInfo == null) {
                jsonWriter.nullValue()
                return
            }
            jsonWriter.beginObject()
            jsonWriter.name("tagType")
            jsonWriter.value(bigcardItemInfo.tagType)
            jsonWriter.name("fromType")
            jsonWriter.value(bigcardItemInfo.fromType)
            jsonWriter.name("subscribeStyle")
            jsonWriter.value(bigcardItemInfo.subscribeStyle)
            jsonWriter.name("silentPlay")
            jsonWriter.value(bigcardItemInfo.silentPlay)
            jsonWriter.name("currentPos")
            jsonWriter.value(bigcardItemInfo.currentPos)

            // The key is left out when itemInfo is null, and reading then keeps the constructor
            // default of null.
            bigcardItemInfo.itemInfo?.let {
                jsonWriter.name("itemInfo")
                mTypeAdapter0.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): BigcardItemInfo? {
            val token = jsonReader.peek()
            if (JsonToken.NULL == token) {
                jsonReader.nextNull()
                return null
            }
            // A non-object value is consumed and mapped to null instead of throwing, which leaves
            // the reader positioned after it.
            if (JsonToken.BEGIN_OBJECT != token) {
                jsonReader.skipValue()
                return null
            }
            jsonReader.beginObject()
            // Keys absent from the JSON keep their defaults: {"fromType":3} yields tagType 2,
            // fromType 3 and 0 for the rest.
            val rArray = BigcardItemInfo()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // Unknown keys are skipped, so extra fields do not break parsing.
                when (name) {
                    "tagType" -> rArray.tagType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, rArray.tagType)
                    "fromType" -> rArray.fromType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, rArray.fromType)
                    "subscribeStyle" -> rArray.subscribeStyle = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, rArray.subscribeStyle)
                    "silentPlay" -> rArray.silentPlay = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, rArray.silentPlay)
                    "currentPos" -> rArray.currentPos = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, rArray.currentPos)
                    "itemInfo" -> rArray.itemInfo = mTypeAdapter0.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return rArray
        }

        companion object {
            @JvmField
            val TYPE_TOKEN: TypeToken<BigcardItemInfo> = TypeToken.get(BigcardItemInfo::class.java)
        }

        init {
            // Looks up the HomeItemInfo adapter once here and reuses it for every nested read and
            // write.
            mTypeAdapter0 = mGson.getAdapter(`HomeItemInfo$TypeAdapter`.TYPE_TOKEN)
        }
    }
