/*
 * Converts DiversionColumnItemInfo to and from a JSON object field by field, with each JSON key
 * read and written by hand. The constructor resolves every nested adapter from the given Gson
 * once, and both write and read reuse them for nested objects and lists. write emits fields in a
 * fixed order: every field written through wr.value always appears, while string, object and list
 * fields are left out when null. read starts from a default-constructed instance and overwrites
 * only the keys it finds, so absent or unknown keys keep their defaults. The property
 * streamInfoObject travels under the JSON key "streamInfo", and both methods must keep that
 * mapping.
 */
package com.garvato.core.live.livedata

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.yy.stag.lib.KnownTypeAdapters
import java.io.IOException

/**
 * Gson adapter for DiversionColumnItemInfo that handles the item's known keys explicitly rather
 * than by reflection. It needs a Gson instance at construction so it can look up the adapters for
 * nested types.
 */
class `DiversionColumnItemInfo$TypeAdapter`(gson: Gson) : TypeAdapter<DiversionColumnItemInfo>() {
    companion object {
        /**
         * Token for the handled class, exposed as a static field so other code can look this
         * adapter up through Gson. This adapter uses the same pattern for FriendInfo,
         * HomeTagCombineInfo, ContentStyleInfo and DiversionLeadingConfig.
         */
        @JvmField
        val TYPE_TOKEN = TypeToken.get(DiversionColumnItemInfo::class.java)
    }

    private val mGson : Gson
    /**
     * Element adapter for FriendInfo. It is used only to build the list adapter below, not to
     * write a single field directly.
     */
    private val mTypeAdapter0 : TypeAdapter<FriendInfo>
    /**
     * Reads and writes the brUsers list by applying mTypeAdapter0 to each element.
     */
    private val mTypeAdapter1 : TypeAdapter<MutableList<FriendInfo>>
    /**
     * Element adapter for HomeTagCombineInfo, wrapped by mTypeAdapter3 for the data list.
     */
    private val mTypeAdapter2 : TypeAdapter<HomeTagCombineInfo>
    /**
     * Reads and writes the data list, one HomeTagCombineInfo at a time.
     */
    private val mTypeAdapter3 : TypeAdapter<MutableList<HomeTagCombineInfo>>
    private val mTypeAdapter4 : TypeAdapter<ContentStyleInfo>
    /**
     * Adapter Gson gives for the plain Object type, used for streamInfoObject. With Gson's default
     * Object adapter, reading yields maps, lists, strings, doubles or booleans, and writing goes
     * by the value's runtime class.
     */
    private val mTypeAdapter5 : TypeAdapter<Any>
    /**
     * The next three adapters come from plain class tokens, so whatever adapter the Gson instance
     * resolves for HomeItemLabelInfo, HomeItemHTPlayLabelInfo and HomeItemInfo.SVGAParam is used.
     */
    private val mTypeAdapter6 : TypeAdapter<HomeItemLabelInfo>
    private val mTypeAdapter7 : TypeAdapter<HomeItemHTPlayLabelInfo>
    private val mTypeAdapter8 : TypeAdapter<HomeItemInfo.SVGAParam>
    /**
     * Adapter for the nested leadingConfig object.
     */
    private val mTypeAdapter9 : TypeAdapter<DiversionLeadingConfig>

    init {
        mGson = gson
        // These four classes are looked up through tokens built here, unlike the types above that
        // supply their own TYPE_TOKEN.
        val typeToken0 = TypeToken.get(Any::class.java)
        val typeToken1 = TypeToken.get(HomeItemLabelInfo::class.java)
        val typeToken2 = TypeToken.get(HomeItemHTPlayLabelInfo::class.java)
        val typeToken3 = TypeToken.get(HomeItemInfo.SVGAParam::class.java)

        // Order matters in this block: mTypeAdapter0 and mTypeAdapter2 must be assigned before the
        // list adapters on the following lines wrap them. Resolving adapters once here keeps later
        // calls from doing Gson lookups per item.
        mTypeAdapter0 = gson.getAdapter(`FriendInfo$TypeAdapter`.TYPE_TOKEN)
        // ListInstantiator supplies the list instance that each read fills, and the element
        // adapter handles every entry.
        mTypeAdapter1 = KnownTypeAdapters.ListTypeAdapter(mTypeAdapter0, KnownTypeAdapters.ListInstantiator())
        mTypeAdapter2 = gson.getAdapter(`HomeTagCombineInfo$TypeAdapter`.TYPE_TOKEN)
        mTypeAdapter3 = KnownTypeAdapters.ListTypeAdapter(mTypeAdapter2, KnownTypeAdapters.ListInstantiator())
        mTypeAdapter4 = gson.getAdapter(`ContentStyleInfo$TypeAdapter`.TYPE_TOKEN)
        // The lookup by the Object token makes streamInfo accept any JSON shape: an object, an
        // array or a primitive.
        mTypeAdapter5 = gson.getAdapter(typeToken0)
        mTypeAdapter6 = gson.getAdapter(typeToken1)
        mTypeAdapter7 = gson.getAdapter(typeToken2)
        mTypeAdapter8 = gson.getAdapter(typeToken3)
        mTypeAdapter9 = gson.getAdapter(`DiversionLeadingConfig$TypeAdapter`.TYPE_TOKEN)
    }

    /**
     * Writes one item as a JSON object, or writes JSON null when value is null. For example, an
     * item with id 0 and biz null produces a "id":0 entry with no "biz" key, and read then leaves
     * biz at its default. The order of the name/value pairs is only the output order; read does
     * not depend on it.
     */
    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: DiversionColumnItemInfo?) {
        // The block runs only for a non-null item. The null case is handled after it, so exactly
        // one JSON value is produced in both cases.
        value?.also {
            out.let { wr ->
                wr.beginObject()
                // Numeric and boolean fields are written unconditionally, so their current values,
                // defaults included, always appear in the output.
                wr.name("id")
                wr.value(it.id)

                wr.name("uid")
                wr.value(it.uid)

                wr.name("sid")
                wr.value(it.sid)

                wr.name("ssid")
                wr.value(it.ssid)

                // String fields are skipped when null rather than written as explicit nulls, which
                // keeps the output free of null entries for them.
                if (null != it.biz) {
                    wr.name("biz")
                    // TypeAdapters.STRING is Gson's built-in String adapter. It is called directly
                    // here because the value is already known to be non-null.
                    TypeAdapters.STRING.write(wr, it.biz)
                }

                wr.name("tpl")
                wr.value(it.tpl)

                if (null != it.pid) {
                    wr.name("pid")
                    TypeAdapters.STRING.write(wr, it.pid)
                }

                wr.name("type")
                wr.value(it.type)

                wr.name("multiLineViewType")
                wr.value(it.multiLineViewType)

                if (null != it.url) {
                    wr.name("url")
                    TypeAdapters.STRING.write(wr, it.url)
                }

                wr.name("scale")
                wr.value(it.scale)

                wr.name("frmRecom")
                wr.value(it.frmRecom)

                if (null != it.name) {
                    wr.name("name")
                    TypeAdapters.STRING.write(wr, it.name)
                }

                if (null != it.title) {
                    wr.name("title")
                    TypeAdapters.STRING.write(wr, it.title)
                }

                if (null != it.avatar) {
                    wr.name("avatar")
                    TypeAdapters.STRING.write(wr, it.avatar)
                }

                if (null != it.thumb) {
                    wr.name("thumb")
                    TypeAdapters.STRING.write(wr, it.thumb)
                }

                if (null != it.thumb2) {
                    wr.name("thumb2")
                    TypeAdapters.STRING.write(wr, it.thumb2)
                }

                if (null != it.pic) {
                    wr.name("pic")
                    TypeAdapters.STRING.write(wr, it.pic)
                }

                wr.name("liveTime")
                wr.value(it.liveTime)

                wr.name("startTime")
                wr.value(it.startTime)

                wr.name("timeStart")
                wr.value(it.timeStart)

                wr.name("users")
                wr.value(it.users)

                if (null != it.tag) {
                    wr.name("tag")
                    TypeAdapters.STRING.write(wr, it.tag)
                }

                wr.name("tagStyle")
                wr.value(it.tagStyle)

                if (null != it.desc) {
                    wr.name("desc")
                    TypeAdapters.STRING.write(wr, it.desc)
                }

                // The list is written as a JSON array through the element adapter. A non-null
                // empty list still produces "brUsers":[].
                if (null != it.brUsers) {
                    wr.name("brUsers")
                    mTypeAdapter1.write(wr, it.brUsers)
                }

                wr.name("verify")
                wr.value(it.verify)

                wr.name("isAnchor")
                wr.value(it.isAnchor)

                if (null != it.content) {
                    wr.name("content")
                    TypeAdapters.STRING.write(wr, it.content)
                }

                if (null != it.dpi) {
                    wr.name("dpi")
                    TypeAdapters.STRING.write(wr, it.dpi)
                }

                wr.name("pos")
                wr.value(it.pos)

                wr.name("moduleId")
                wr.value(it.moduleId)

                wr.name("isFollow")
                wr.value(it.isFollow)

                wr.name("isChoosed")
                wr.value(it.isChoosed)

                wr.name("isEnd")
                wr.value(it.isEnd)

                wr.name("recommend")
                wr.value(it.recommend)

                wr.name("showBg")
                wr.value(it.showBg)

                if (null != it.bgColor) {
                    wr.name("bgColor")
                    TypeAdapters.STRING.write(wr, it.bgColor)
                }

                wr.name("eventId")
                wr.value(it.eventId)

                wr.name("linkMic")
                wr.value(it.linkMic)

                wr.name("vr")
                wr.value(it.vr)

                wr.name("ar")
                wr.value(it.ar)

                wr.name("arGame")
                wr.value(it.arGame)

                if (null != it.token) {
                    wr.name("token")
                    TypeAdapters.STRING.write(wr, it.token)
                }

                if (null != it.site) {
                    wr.name("site")
                    TypeAdapters.STRING.write(wr, it.site)
                }

                if (null != it.distanceDesc) {
                    wr.name("distanceDesc")
                    TypeAdapters.STRING.write(wr, it.distanceDesc)
                }

                wr.name("showTag")
                wr.value(it.showTag)

                wr.name("hotSpot")
                wr.value(it.hotSpot)

                wr.name("fontStyle")
                wr.value(it.fontStyle)

                if (null != it.logo) {
                    wr.name("logo")
                    TypeAdapters.STRING.write(wr, it.logo)
                }

                if (null != it.img) {
                    wr.name("img")
                    TypeAdapters.STRING.write(wr, it.img)
                }

                wr.name("style")
                wr.value(it.style)

                wr.name("fatherId")
                wr.value(it.fatherId)

                if (null != it.desc2) {
                    wr.name("desc2")
                    TypeAdapters.STRING.write(wr, it.desc2)
                }

                wr.name("uninterested")
                wr.value(it.uninterested)

                // The data list is written the same way as brUsers, using the HomeTagCombineInfo
                // element adapter.
                if (null != it.data) {
                    wr.name("data")
                    mTypeAdapter3.write(wr, it.data)
                }

                // Nested objects are delegated to their own adapters, which write a complete
                // object for the value.
                if (null != it.contentStyleInfo) {
                    wr.name("contentStyleInfo")
                    mTypeAdapter4.write(wr, it.contentStyleInfo)
                }

                wr.name("calendarStatus")
                wr.value(it.calendarStatus)

                if (null != it.calendarTitle) {
                    wr.name("calendarTitle")
                    TypeAdapters.STRING.write(wr, it.calendarTitle)
                }

                if (null != it.calendarUrl) {
                    wr.name("calendarUrl")
                    TypeAdapters.STRING.write(wr, it.calendarUrl)
                }

                if (null != it.adId) {
                    wr.name("adId")
                    TypeAdapters.STRING.write(wr, it.adId)
                }

                wr.name("gameStyle")
                wr.value(it.gameStyle)

                wr.name("game")
                wr.value(it.game)

                wr.name("rtTagStyle")
                wr.value(it.rtTagStyle)

                wr.name("piece")
                wr.value(it.piece)

                if (null != it.resUrl) {
                    wr.name("resUrl")
                    TypeAdapters.STRING.write(wr, it.resUrl)
                }

                // The JSON key is "streamInfo" while the property is streamInfoObject. The read
                // switch maps the same key back, so renaming one side alone breaks round trips.
                if (null != it.streamInfoObject) {
                    wr.name("streamInfo")
                    // The Object adapter writes whatever runtime value is stored, for example a
                    // map as a JSON object or a string as a JSON string.
                    mTypeAdapter5.write(wr, it.streamInfoObject)
                }

                wr.name("playPriority")
                wr.value(it.playPriority)

                if (null != it.rtIcon) {
                    wr.name("rtIcon")
                    TypeAdapters.STRING.write(wr, it.rtIcon)
                }

                wr.name("moduleIndex")
                wr.value(it.moduleIndex)

                wr.name("abnormalHiido")
                wr.value(it.abnormalHiido)

                wr.name("imgId")
                wr.value(it.imgId)

                if (null != it.action) {
                    wr.name("action")
                    TypeAdapters.STRING.write(wr, it.action)
                }

                wr.name("feverComboType")
                wr.value(it.feverComboType)

                wr.name("feverTop")
                wr.value(it.feverTop)

                // tagInfo and bottomTagInfo use the adapters Gson resolved at construction for
                // their classes.
                if (null != it.tagInfo) {
                    wr.name("tagInfo")
                    mTypeAdapter6.write(wr, it.tagInfo)
                }

                if (null != it.bottomTagInfo) {
                    wr.name("bottomTagInfo")
                    mTypeAdapter7.write(wr, it.bottomTagInfo)
                }

                wr.name("showType")
                wr.value(it.showType)

                if (null != it.h5Player) {
                    wr.name("h5Player")
                    TypeAdapters.STRING.write(wr, it.h5Player)
                }

                if (null != it.guessTag) {
                    wr.name("guessTag")
                    TypeAdapters.STRING.write(wr, it.guessTag)
                }

                wr.name("ru")
                wr.value(it.ru)

                if (null != it.recexp) {
                    wr.name("recexp")
                    TypeAdapters.STRING.write(wr, it.recexp)
                }

                if (null != it.actionType) {
                    wr.name("actionType")
                    TypeAdapters.STRING.write(wr, it.actionType)
                }

                wr.name("exposure")
                wr.value(it.exposure)

                // This string is written under its own key, separate from the "streamInfo" entry
                // above, so both can appear in one object.
                if (null != it.streamInfoJsonStr) {
                    wr.name("streamInfoJsonStr")
                    TypeAdapters.STRING.write(wr, it.streamInfoJsonStr)
                }

                if (null != it.flag) {
                    wr.name("flag")
                    TypeAdapters.STRING.write(wr, it.flag)
                }

                wr.name("isFake")
                wr.value(it.isFake)

                // The nested svgaParam is written only when present, through the adapter resolved
                // for HomeItemInfo.SVGAParam.
                if (null != it.svgaParam) {
                    wr.name("svgaParam")
                    mTypeAdapter8.write(wr, it.svgaParam)
                }

                wr.name("isRedPacketWidget")
                wr.value(it.isRedPacketWidget)

                wr.name("redPacketLeaveTime")
                wr.value(it.redPacketLeaveTime)

                if (null != it.finalUrl) {
                    wr.name("finalUrl")
                    TypeAdapters.STRING.write(wr, it.finalUrl)
                }

                // leadingConfig is the last optional nested object. It uses the
                // DiversionLeadingConfig adapter looked up by its TYPE_TOKEN.
                if (null != it.leadingConfig) {
                    wr.name("leadingConfig")
                    mTypeAdapter9.write(wr, it.leadingConfig)
                }

                // Closes the object opened by beginObject. Every early exit from this block would
                // leave the writer in an unfinished object.
                wr.endObject()
            }
        }

        // a null item is written as JSON null
        if (null == value) {
            // A JSON null is written so that an enclosing array or field still receives a value
            // for this position.
            out.let { wr -> wr.nullValue() }
        }
    }

    /**
     * Parses one item from the reader and returns null for JSON null or for any value that is not
     * an object. Example: {"id":5,"name":null,"foo":[1]} gives id 5, name null through the String
     * adapter, the unknown foo array skipped, and every other field at its constructor default.
     */
    @Throws(IOException::class)
    override fun read(reader: JsonReader): DiversionColumnItemInfo? {
        reader.let { rd ->
            val firstToken = rd.peek()
            if (JsonToken.NULL == firstToken) {
                // The null token must still be consumed, or the enclosing reader would stop at it
                // on its next call.
                rd.nextNull()
                return null
            }

            // Any other token, such as an array, string or number, is skipped whole and read
            // returns null instead of throwing. For example, the input "abc" yields null and
            // leaves the reader positioned just after that string.
            if (JsonToken.BEGIN_OBJECT != firstToken) {
                rd.skipValue()
                return null
            }

            // From here the reader is inside the object, and every key must be consumed as a name
            // followed by exactly one value.
            rd.beginObject()

            // Starting from a default instance is what gives absent keys their default values.
            val resultData = DiversionColumnItemInfo()
            while (rd.hasNext()) {
                // Each recognised key overwrites its field, so with a duplicate key the last
                // occurrence wins. Numeric and boolean readers receive the field's current value
                // as their second argument. Keys not listed fall to skipValue, which consumes the
                // whole value, nested parts included, so unknown or newly added server fields do
                // not break parsing. The "streamInfo" key fills streamInfoObject, which matches
                // write.
                when (rd.nextName()) {
                    "id" -> resultData.id = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.id)
                    "uid" -> resultData.uid = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(rd, resultData.uid)
                    "sid" -> resultData.sid = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(rd, resultData.sid)
                    "ssid" -> resultData.ssid = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(rd, resultData.ssid)
                    "biz" -> resultData.biz = TypeAdapters.STRING.read(rd)
                    "tpl" -> resultData.tpl = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(rd, resultData.tpl)
                    "pid" -> resultData.pid = TypeAdapters.STRING.read(rd)
                    "type" -> resultData.type = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.type)
                    "multiLineViewType" -> resultData.multiLineViewType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.multiLineViewType)
                    "url" -> resultData.url = TypeAdapters.STRING.read(rd)
                    "scale" -> resultData.scale = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.scale)
                    "frmRecom" -> resultData.frmRecom = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.frmRecom)
                    "name" -> resultData.name = TypeAdapters.STRING.read(rd)
                    "title" -> resultData.title = TypeAdapters.STRING.read(rd)
                    "avatar" -> resultData.avatar = TypeAdapters.STRING.read(rd)
                    "thumb" -> resultData.thumb = TypeAdapters.STRING.read(rd)
                    "thumb2" -> resultData.thumb2 = TypeAdapters.STRING.read(rd)
                    "pic" -> resultData.pic = TypeAdapters.STRING.read(rd)
                    "liveTime" -> resultData.liveTime = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(rd, resultData.liveTime)
                    "startTime" -> resultData.startTime = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(rd, resultData.startTime)
                    "timeStart" -> resultData.timeStart = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(rd, resultData.timeStart)
                    "users" -> resultData.users = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(rd, resultData.users)
                    "tag" -> resultData.tag = TypeAdapters.STRING.read(rd)
                    "tagStyle" -> resultData.tagStyle = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.tagStyle)
                    "desc" -> resultData.desc = TypeAdapters.STRING.read(rd)
                    "brUsers" -> resultData.brUsers = mTypeAdapter1.read(rd)
                    "verify" -> resultData.verify = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.verify)
                    "isAnchor" -> resultData.isAnchor = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.isAnchor)
                    "content" -> resultData.content = TypeAdapters.STRING.read(rd)
                    "dpi" -> resultData.dpi = TypeAdapters.STRING.read(rd)
                    "pos" -> resultData.pos = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.pos)
                    "moduleId" -> resultData.moduleId = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.moduleId)
                    "isFollow" -> resultData.isFollow = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(rd, resultData.isFollow)
                    "isChoosed" -> resultData.isChoosed = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(rd, resultData.isChoosed)
                    "isEnd" -> resultData.isEnd = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(rd, resultData.isEnd)
                    "recommend" -> resultData.recommend = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.recommend)
                    "showBg" -> resultData.showBg = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(rd, resultData.showBg)
                    "bgColor" -> resultData.bgColor = TypeAdapters.STRING.read(rd)
                    "eventId" -> resultData.eventId = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.eventId)
                    "linkMic" -> resultData.linkMic = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.linkMic)
                    "vr" -> resultData.vr = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.vr)
                    "ar" -> resultData.ar = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.ar)
                    "arGame" -> resultData.arGame = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.arGame)
                    "token" -> resultData.token = TypeAdapters.STRING.read(rd)
                    "site" -> resultData.site = TypeAdapters.STRING.read(rd)
                    "distanceDesc" -> resultData.distanceDesc = TypeAdapters.STRING.read(rd)
                    "showTag" -> resultData.showTag = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.showTag)
                    "hotSpot" -> resultData.hotSpot = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.hotSpot)
                    "fontStyle" -> resultData.fontStyle = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.fontStyle)
                    "logo" -> resultData.logo = TypeAdapters.STRING.read(rd)
                    "img" -> resultData.img = TypeAdapters.STRING.read(rd)
                    "style" -> resultData.style = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.style)
                    "fatherId" -> resultData.fatherId = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.fatherId)
                    "desc2" -> resultData.desc2 = TypeAdapters.STRING.read(rd)
                    "uninterested" -> resultData.uninterested = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.uninterested)
                    "data" -> resultData.data = mTypeAdapter3.read(rd)
                    "contentStyleInfo" -> resultData.contentStyleInfo = mTypeAdapter4.read(rd)
                    "calendarStatus" -> resultData.calendarStatus = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.calendarStatus)
                    "calendarTitle" -> resultData.calendarTitle = TypeAdapters.STRING.read(rd)
                    "calendarUrl" -> resultData.calendarUrl = TypeAdapters.STRING.read(rd)
                    "adId" -> resultData.adId = TypeAdapters.STRING.read(rd)
                    "gameStyle" -> resultData.gameStyle = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.gameStyle)
                    "game" -> resultData.game = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.game)
                    "rtTagStyle" -> resultData.rtTagStyle = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.rtTagStyle)
                    "piece" -> resultData.piece = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.piece)
                    "resUrl" -> resultData.resUrl = TypeAdapters.STRING.read(rd)
                    "streamInfo" -> resultData.streamInfoObject = mTypeAdapter5.read(rd)
                    "playPriority" -> resultData.playPriority = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.playPriority)
                    "rtIcon" -> resultData.rtIcon = TypeAdapters.STRING.read(rd)
                    "moduleIndex" -> resultData.moduleIndex = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.moduleIndex)
                    "abnormalHiido" -> resultData.abnormalHiido = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.abnormalHiido)
                    "imgId" -> resultData.imgId = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.imgId)
                    "action" -> resultData.action = TypeAdapters.STRING.read(rd)
                    "feverComboType" -> resultData.feverComboType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.feverComboType)
                    "feverTop" -> resultData.feverTop = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.feverTop)
                    "tagInfo" -> resultData.tagInfo = mTypeAdapter6.read(rd)
                    "bottomTagInfo" -> resultData.bottomTagInfo = mTypeAdapter7.read(rd)
                    "showType" -> resultData.showType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.showType)
                    "h5Player" -> resultData.h5Player = TypeAdapters.STRING.read(rd)
                    "guessTag" -> resultData.guessTag = TypeAdapters.STRING.read(rd)
                    "ru" -> resultData.ru = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(rd, resultData.ru)
                    "recexp" -> resultData.recexp = TypeAdapters.STRING.read(rd)
                    "actionType" -> resultData.actionType = TypeAdapters.STRING.read(rd)
                    "exposure" -> resultData.exposure = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.exposure)
                    "streamInfoJsonStr" -> resultData.streamInfoJsonStr = TypeAdapters.STRING.read(rd)
                    "flag" -> resultData.flag = TypeAdapters.STRING.read(rd)
                    "isFake" -> resultData.isFake = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(rd, resultData.isFake)
                    "svgaParam" -> resultData.svgaParam = mTypeAdapter8.read(rd)
                    "isRedPacketWidget" -> resultData.isRedPacketWidget = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(rd, resultData.isRedPacketWidget)
                    "redPacketLeaveTime" -> resultData.redPacketLeaveTime = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(rd, resultData.redPacketLeaveTime)
                    "finalUrl" -> resultData.finalUrl = TypeAdapters.STRING.read(rd)
                    "leadingConfig" -> resultData.leadingConfig = mTypeAdapter9.read(rd)
                    else -> rd.skipValue()
                }
            }

            // Consumes the closing brace so that an enclosing adapter, such as a list reading
            // several of these items, continues at the next element.
            rd.endObject()
            // The returned item is a fresh instance on every call; the adapter keeps no per-item
            // state between calls.
            return resultData
        }
    }
}
