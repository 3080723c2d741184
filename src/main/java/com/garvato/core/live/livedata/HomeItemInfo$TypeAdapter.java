/*
 * Converts HomeItemInfo objects to and from JSON objects using Gson's streaming reader and writer,
 * one field per fixed key. The constructor resolves the adapters for nested types once from the
 * supplied Gson, and wraps the FriendInfo and HomeTagCombineInfo adapters into list adapters.
 * write and read then hand nested values to those cached adapters. write always emits the numeric
 * and boolean fields and emits reference fields only when they are non-null. read fills a fresh
 * HomeItemInfo from whatever keys appear, in any order, and skips keys it does not know.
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
import java.util.List;

/**
 * Every field is final and set in the constructor, so after construction the adapter holds nothing
 * that changes between calls, and one instance can serve repeated reads and writes.
 */
public final class HomeItemInfo$TypeAdapter extends TypeAdapter<HomeItemInfo> {
	
	/**
	 * Public token for HomeItemInfo, so that other adapters can request this type from Gson in the
	 * same way this class requests FriendInfo$TypeAdapter.TYPE_TOKEN.
	 */
	public static final TypeToken<HomeItemInfo> TYPE_TOKEN = com.google.gson.reflect.TypeToken.get(HomeItemInfo.class);
	
	private final Gson mGson;
	
	/**
	 * Gson's adapter for Object reads any JSON value into generic maps, lists, strings, numbers or
	 * booleans, and on write picks the adapter for the value's runtime class. The JSON shape under
	 * "streamInfo" therefore depends on what object was stored.
	 */
	private final TypeAdapter<Object> streamInfoAdapter;
	
	/**
	 * This adapter and the next two are resolved from plain class tokens rather than a generated
	 * TYPE_TOKEN. Gson supplies whichever adapter it has for that class.
	 */
	private final TypeAdapter<HomeItemLabelInfo> tagInfoAdapter;
	
	private final TypeAdapter<HomeItemHTPlayLabelInfo> bottomTagInfoAdapter;
	
	private final TypeAdapter<HomeItemInfo.SVGAParam> svgaParamAdapter;
	
	private final TypeAdapter<FriendInfo> friendInfoAdapter;
	
	/**
	 * Wraps friendInfoAdapter: every element of the "brUsers" array is written and read through
	 * it, and ListInstantiator creates the list that read returns.
	 */
	private final TypeAdapter<List<FriendInfo>> friendInfoListAdapter;
	
	private final TypeAdapter<HomeTagCombineInfo> tagCombineInfoAdapter;
	
	/**
	 * Same list wrapping as friendInfoListAdapter, around tagCombineInfoAdapter, for the "data"
	 * array.
	 */
	private final TypeAdapter<List<HomeTagCombineInfo>> tagCombineInfoListAdapter;
	
	private final TypeAdapter<ContentStyleInfo> contentStyleInfoAdapter;
	
	public HomeItemInfo$TypeAdapter(final Gson gson) {
		super();
		mGson = gson;
		// Tokens for the nested types that have no generated TYPE_TOKEN; they are used further
		// down to look up adapters.
		final com.google.gson.reflect.TypeToken<Object> varTokenstreamInfo = com.google.gson.reflect.TypeToken.get(Object.class);
		final com.google.gson.reflect.TypeToken<HomeItemLabelInfo> varTokenTagInfo = com.google.gson.reflect.TypeToken.get(HomeItemLabelInfo.class);
		final com.google.gson.reflect.TypeToken<HomeItemHTPlayLabelInfo> varTokenBottomTagInfo = com.google.gson.reflect.TypeToken.get(HomeItemHTPlayLabelInfo.class);
		final com.google.gson.reflect.TypeToken<HomeItemInfo.SVGAParam> varTokenSvgaParam = com.google.gson.reflect.TypeToken.get(HomeItemInfo.SVGAParam.class);
		// Each element adapter must be fetched before its list adapter is built, because
		// ListTypeAdapter receives it at construction. Swapping these two lines would hand the
		// list adapter a null element adapter.
		friendInfoAdapter = gson.getAdapter(FriendInfo$TypeAdapter.TYPE_TOKEN);
		// ListTypeAdapter is constructed as a raw type, so the raw cast is what lets it be stored
		// as TypeAdapter<List<FriendInfo>>; the generic element type is not checked.
		friendInfoListAdapter = (TypeAdapter) new KnownTypeAdapters.ListTypeAdapter(friendInfoAdapter, new KnownTypeAdapters.ListInstantiator());
		tagCombineInfoAdapter = gson.getAdapter(HomeTagCombineInfo$TypeAdapter.TYPE_TOKEN);
		tagCombineInfoListAdapter = (TypeAdapter) new KnownTypeAdapters.ListTypeAdapter(tagCombineInfoAdapter, new KnownTypeAdapters.ListInstantiator());
		contentStyleInfoAdapter = gson.getAdapter(ContentStyleInfo$TypeAdapter.TYPE_TOKEN);
		// Gson's built-in Object adapter; see streamInfoAdapter for how it reads and writes.
		streamInfoAdapter = gson.getAdapter(varTokenstreamInfo);
		tagInfoAdapter = gson.getAdapter(varTokenTagInfo);
		bottomTagInfoAdapter = gson.getAdapter(varTokenBottomTagInfo);
		svgaParamAdapter = gson.getAdapter(varTokenSvgaParam);
	}
	
	/**
	 * Writes one JSON object with keys in the fixed order below. A HomeItemInfo with id 5 and a
	 * null biz produces "id":5 and no "biz" key at all. A null reference field is therefore left
	 * out rather than written as JSON null, and reading that output back leaves the field at
	 * HomeItemInfo's default.
	 */
	public void write(final JsonWriter out, final HomeItemInfo value) throws IOException {
		// A null item becomes a JSON null, so a list containing null entries still writes one
		// value per entry.
		if (value == null) {
			out.nullValue();
			return;
		}
		out.beginObject();
		// Numeric and boolean fields are written unconditionally through JsonWriter's value
		// overloads, so even zero or false values appear in the output.
		out.name("id");
		out.value(value.id);
		out.name("uid");
		out.value(value.uid);
		out.name("sid");
		out.value(value.sid);
		out.name("ssid");
		out.value(value.ssid);
		// Reference fields follow one pattern: test for null, then write the name and the value
		// together. Every emitted name is therefore followed by exactly one value, which
		// JsonWriter requires before the next name or endObject.
		final String fieldbiz = value.biz;
		if (fieldbiz != null) {
			out.name("biz");
			TypeAdapters.STRING.write(out, value.biz);
		}
		out.name("tpl");
		out.value(value.tpl);
		final String fieldpid = value.pid;
		if (fieldpid != null) {
			out.name("pid");
			TypeAdapters.STRING.write(out, value.pid);
		}
		out.name("type");
		out.value(value.type);
		out.name("multiLineViewType");
		out.value(value.multiLineViewType);
		final String fieldurl = value.url;
		if (fieldurl != null) {
			out.name("url");
			TypeAdapters.STRING.write(out, value.url);
		}
		out.name("scale");
		out.value(value.scale);
		out.name("frmRecom");
		out.value(value.frmRecom);
		final String fieldname = value.name;
		if (fieldname != null) {
			out.name("name");
			TypeAdapters.STRING.write(out, value.name);
		}
		final String fieldtitle = value.title;
		if (fieldtitle != null) {
			out.name("title");
			TypeAdapters.STRING.write(out, value.title);
		}
		final String fieldavatar = value.avatar;
		if (fieldavatar != null) {
			out.name("avatar");
			TypeAdapters.STRING.write(out, value.avatar);
		}
		final String fieldthumb = value.thumb;
		if (fieldthumb != null) {
			out.name("thumb");
			TypeAdapters.STRING.write(out, value.thumb);
		}
		final String fieldthumb2 = value.thumb2;
		if (fieldthumb2 != null) {
			out.name("thumb2");
			TypeAdapters.STRING.write(out, value.thumb2);
		}
		final String fieldpic = value.pic;
		if (fieldpic != null) {
			out.name("pic");
			TypeAdapters.STRING.write(out, value.pic);
		}
		out.name("liveTime");
		out.value(value.liveTime);
		out.name("startTime");
		out.value(value.startTime);
		out.name("timeStart");
		out.value(value.timeStart);
		out.name("users");
		out.value(value.users);
		final String fieldtag = value.tag;
		if (fieldtag != null) {
			out.name("tag");
			TypeAdapters.STRING.write(out, value.tag);
		}
		out.name("tagStyle");
		out.value(value.tagStyle);
		final String fielddesc = value.desc;
		if (fielddesc != null) {
			out.name("desc");
			TypeAdapters.STRING.write(out, value.desc);
		}
		// Written as a JSON array through the list adapter, each FriendInfo going through the
		// FriendInfo adapter; an empty list produces [].
		final java.util.List<FriendInfo> fieldbrUsers = value.brUsers;
		if (fieldbrUsers != null) {
			out.name("brUsers");
			friendInfoListAdapter.write(out, value.brUsers);
		}
		out.name("verify");
		out.value(value.verify);
		out.name("isAnchor");
		out.value(value.isAnchor);
		final String fieldcontent = value.content;
		if (fieldcontent != null) {
			out.name("content");
			TypeAdapters.STRING.write(out, value.content);
		}
		final String fielddpi = value.dpi;
		if (fielddpi != null) {
			out.name("dpi");
			TypeAdapters.STRING.write(out, value.dpi);
		}
		out.name("pos");
		out.value(value.pos);
		out.name("moduleId");
		out.value(value.moduleId);
		out.name("isFollow");
		out.value(value.isFollow);
		out.name("isChoosed");
		out.value(value.isChoosed);
		out.name("isEnd");
		out.value(value.isEnd);
		out.name("recommend");
		out.value(value.recommend);
		out.name("showBg");
		out.value(value.showBg);
		final String fieldbgColor = value.bgColor;
		if (fieldbgColor != null) {
			out.name("bgColor");
			TypeAdapters.STRING.write(out, value.bgColor);
		}
		out.name("eventId");
		out.value(value.eventId);
		out.name("linkMic");
		out.value(value.linkMic);
		out.name("vr");
		out.value(value.vr);
		out.name("ar");
		out.value(value.ar);
		out.name("arGame");
		out.value(value.arGame);
		final String fieldtoken = value.token;
		if (fieldtoken != null) {
			out.name("token");
			TypeAdapters.STRING.write(out, value.token);
		}
		final String fieldsite = value.site;
		if (fieldsite != null) {
			out.name("site");
			TypeAdapters.STRING.write(out, value.site);
		}
		final String fielddistanceDesc = value.distanceDesc;
		if (fielddistanceDesc != null) {
			out.name("distanceDesc");
			TypeAdapters.STRING.write(out, value.distanceDesc);
		}
		out.name("showTag");
		out.value(value.showTag);
		out.name("hotSpot");
		out.value(value.hotSpot);
		out.name("fontStyle");
		out.value(value.fontStyle);
		final String fieldlogo = value.logo;
		if (fieldlogo != null) {
			out.name("logo");
			TypeAdapters.STRING.write(out, value.logo);
		}
		final String fieldimg = value.img;
		if (fieldimg != null) {
			out.name("img");
			TypeAdapters.STRING.write(out, value.img);
		}
		out.name("style");
		out.value(value.style);
		out.name("fatherId");
		out.value(value.fatherId);
		final String fielddesc2 = value.desc2;
		if (fielddesc2 != null) {
			out.name("desc2");
			TypeAdapters.STRING.write(out, value.desc2);
		}
		out.name("uninterested");
		out.value(value.uninterested);
		// The HomeTagCombineInfo list is stored under the short key "data", which read maps back
		// to the same field.
		final java.util.List<HomeTagCombineInfo> fielddata = value.data;
		if (fielddata != null) {
			out.name("data");
			tagCombineInfoListAdapter.write(out, value.data);
		}
		// Delegated to the generated ContentStyleInfo adapter, which writes a nested JSON object.
		final ContentStyleInfo fieldcontentStyleInfo = value.contentStyleInfo;
		if (fieldcontentStyleInfo != null) {
			out.name("contentStyleInfo");
			contentStyleInfoAdapter.write(out, value.contentStyleInfo);
		}
		out.name("calendarStatus");
		out.value(value.calendarStatus);
		final String fieldcalendarTitle = value.calendarTitle;
		if (fieldcalendarTitle != null) {
			out.name("calendarTitle");
			TypeAdapters.STRING.write(out, value.calendarTitle);
		}
		final String fieldcalendarUrl = value.calendarUrl;
		if (fieldcalendarUrl != null) {
			out.name("calendarUrl");
			TypeAdapters.STRING.write(out, value.calendarUrl);
		}
		final String fieldadId = value.adId;
		if (fieldadId != null) {
			out.name("adId");
			TypeAdapters.STRING.write(out, value.adId);
		}
		out.name("gameStyle");
		out.value(value.gameStyle);
		out.name("game");
		out.value(value.game);
		out.name("rtTagStyle");
		out.value(value.rtTagStyle);
		out.name("piece");
		out.value(value.piece);
		final String fieldresUrl = value.resUrl;
		if (fieldresUrl != null) {
			out.name("resUrl");
			TypeAdapters.STRING.write(out, value.resUrl);
		}
		// The Object field has its own key, separate from "streamInfoJsonStr" further down. When
		// both values are non-null, both keys are written.
		final Object fieldstreamInfoObject = value.streamInfoObject;
		if (fieldstreamInfoObject != null) {
			// serialized under the key "streamInfo"
			out.name("streamInfo");
			streamInfoAdapter.write(out, value.streamInfoObject);
		}
		out.name("playPriority");
		out.value(value.playPriority);
		final String fieldrtIcon = value.rtIcon;
		if (fieldrtIcon != null) {
			out.name("rtIcon");
			TypeAdapters.STRING.write(out, value.rtIcon);
		}
		out.name("moduleIndex");
		out.value(value.moduleIndex);
		out.name("abnormalHiido");
		out.value(value.abnormalHiido);
		out.name("imgId");
		out.value(value.imgId);
		final String fieldaction = value.action;
		if (fieldaction != null) {
			out.name("action");
			TypeAdapters.STRING.write(out, value.action);
		}
		out.name("feverComboType");
		out.value(value.feverComboType);
		out.name("feverTop");
		out.value(value.feverTop);
		// tagInfo, bottomTagInfo and svgaParam are nested objects written through adapters that
		// Gson resolved by class in the constructor.
		final HomeItemLabelInfo fieldtagInfo = value.tagInfo;
		if (fieldtagInfo != null) {
			out.name("tagInfo");
			tagInfoAdapter.write(out, value.tagInfo);
		}
		final HomeItemHTPlayLabelInfo fieldbottomTagInfo = value.bottomTagInfo;
		if (fieldbottomTagInfo != null) {
			out.name("bottomTagInfo");
			bottomTagInfoAdapter.write(out, value.bottomTagInfo);
		}
		out.name("showType");
		out.value(value.showType);
		final String fieldh5Player = value.h5Player;
		if (fieldh5Player != null) {
			out.name("h5Player");
			TypeAdapters.STRING.write(out, value.h5Player);
		}
		final String fieldguessTag = value.guessTag;
		if (fieldguessTag != null) {
			out.name("guessTag");
			TypeAdapters.STRING.write(out, value.guessTag);
		}
		out.name("ru");
		out.value(value.ru);
		final String fieldrecexp = value.recexp;
		if (fieldrecexp != null) {
			out.name("recexp");
			TypeAdapters.STRING.write(out, value.recexp);
		}
		final String fieldactionType = value.actionType;
		if (fieldactionType != null) {
			out.name("actionType");
			TypeAdapters.STRING.write(out, value.actionType);
		}
		out.name("exposure");
		out.value(value.exposure);
		// This value goes through HomeItemInfo's getter here and its setter in read, not a direct
		// field access. The getter is called once for the null test and again for the write.
		final String fieldstreamInfoJsonStr = value.getStreamInfoJsonStr();
		if (fieldstreamInfoJsonStr != null) {
			out.name("streamInfoJsonStr");
			TypeAdapters.STRING.write(out, value.getStreamInfoJsonStr());
		}
		final String fieldflag = value.flag;
		if (fieldflag != null) {
			out.name("flag");
			TypeAdapters.STRING.write(out, value.flag);
		}
		out.name("isFake");
		out.value(value.isFake);
		final HomeItemInfo.SVGAParam fieldsvgaParam = value.svgaParam;
		if (fieldsvgaParam != null) {
			out.name("svgaParam");
			svgaParamAdapter.write(out, value.svgaParam);
		}
		out.name("isRedPacketWidget");
		out.value(value.isRedPacketWidget);
		out.name("redPacketLeaveTime");
		out.value(value.redPacketLeaveTime);
		final String fieldfinalUrl = value.finalUrl;
		if (fieldfinalUrl != null) {
			out.name("finalUrl");
			TypeAdapters.STRING.write(out, value.finalUrl);
		}
		// Closes the object opened by beginObject; the writer must not be left with an open
		// object, or whatever the caller writes next lands inside it.
		out.endObject();
	}
	
	/**
	 * Reads one HomeItemInfo, or null for a JSON null or any non-object value. The reader is
	 * always left just past the value it consumed.
	 */
	public HomeItemInfo read(final JsonReader in) throws IOException {
		// nextNull consumes the null token; returning without it would leave the reader stuck on
		// that token.
		if (JsonToken.NULL == in.peek()) {
			in.nextNull();
			return null;
		}
		// anything other than an object is skipped and read as null
		if (JsonToken.BEGIN_OBJECT != in.peek()) {
			in.skipValue();
			return null;
		}
		// The object is created only after the opening brace is consumed. A key absent from the
		// input leaves that field at whatever HomeItemInfo's constructor sets; for example, {}
		// yields an instance with every field at its default.
		in.beginObject();
		final HomeItemInfo homeItemInfo = new HomeItemInfo();
		// Loops until the closing brace. A repeated key overwrites the earlier value, so
		// {"id":1,"id":2} yields id 2.
		while (in.hasNext()) {
			final String name = in.nextName();
			
			// Dispatch is by key name only, so input key order does not matter and need not match
			// the order used by write.
			switch (name) {
				case "id":
					// Numeric and boolean keys go through the KnownTypeAdapters primitive helpers,
					// which also receive the field's current value; the helper's result replaces
					// the field.
					homeItemInfo.id = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.id);
					break;
				case "uid":
					// uid, sid, ssid, tpl, the time fields, users, ru and redPacketLeaveTime are
					// read with the long helper. The int helper is used for the other numeric
					// keys, so each key must be read with the helper that matches its field type.
					homeItemInfo.uid = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, homeItemInfo.uid);
					break;
				case "sid":
					homeItemInfo.sid = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, homeItemInfo.sid);
					break;
				case "ssid":
					homeItemInfo.ssid = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, homeItemInfo.ssid);
					break;
				case "biz":
					final TypeAdapter<String> readerBiz = TypeAdapters.STRING;
					// Gson's STRING adapter returns null for a JSON null, accepts a JSON number as
					// its text ("biz":12 gives "12"), and also turns a boolean into its text.
					homeItemInfo.biz = readerBiz.read(in);
					break;
				case "tpl":
					homeItemInfo.tpl = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, homeItemInfo.tpl);
					break;
				case "pid":
					final TypeAdapter<String> readerPid = TypeAdapters.STRING;
					homeItemInfo.pid = readerPid.read(in);
					break;
				case "type":
					homeItemInfo.type = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.type);
					break;
				case "multiLineViewType":
					homeItemInfo.multiLineViewType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.multiLineViewType);
					break;
				case "url":
					final TypeAdapter<String> readerUrl = TypeAdapters.STRING;
					homeItemInfo.url = readerUrl.read(in);
					break;
				case "scale":
					homeItemInfo.scale = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.scale);
					break;
				case "frmRecom":
					homeItemInfo.frmRecom = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.frmRecom);
					break;
				case "name":
					final TypeAdapter<String> readerName = TypeAdapters.STRING;
					homeItemInfo.name = readerName.read(in);
					break;
				case "title":
					final TypeAdapter<String> readerTitle = TypeAdapters.STRING;
					homeItemInfo.title = readerTitle.read(in);
					break;
				case "avatar":
					final TypeAdapter<String> readerAvatar = TypeAdapters.STRING;
					homeItemInfo.avatar = readerAvatar.read(in);
					break;
				case "thumb":
					final TypeAdapter<String> readerThumb = TypeAdapters.STRING;
					homeItemInfo.thumb = readerThumb.read(in);
					break;
				case "thumb2":
					final TypeAdapter<String> readerThumb2 = TypeAdapters.STRING;
					homeItemInfo.thumb2 = readerThumb2.read(in);
					break;
				case "pic":
					final TypeAdapter<String> readerPic = TypeAdapters.STRING;
					homeItemInfo.pic = readerPic.read(in);
					break;
				case "liveTime":
					homeItemInfo.liveTime = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, homeItemInfo.liveTime);
					break;
				case "startTime":
					homeItemInfo.startTime = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, homeItemInfo.startTime);
					break;
				case "timeStart":
					homeItemInfo.timeStart = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, homeItemInfo.timeStart);
					break;
				case "users":
					homeItemInfo.users = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, homeItemInfo.users);
					break;
				case "tag":
					final TypeAdapter<String> readerTag = TypeAdapters.STRING;
					homeItemInfo.tag = readerTag.read(in);
					break;
				case "tagStyle":
					homeItemInfo.tagStyle = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.tagStyle);
					break;
				case "desc":
					final TypeAdapter<String> readerDesc = TypeAdapters.STRING;
					homeItemInfo.desc = readerDesc.read(in);
					break;
				case "brUsers":
					// Reads a JSON array through the list adapter, which creates the list and
					// reads each element with the FriendInfo adapter.
					homeItemInfo.brUsers = friendInfoListAdapter.read(in);
					break;
				case "verify":
					homeItemInfo.verify = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.verify);
					break;
				case "isAnchor":
					homeItemInfo.isAnchor = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.isAnchor);
					break;
				case "content":
					final TypeAdapter<String> readerContent = TypeAdapters.STRING;
					homeItemInfo.content = readerContent.read(in);
					break;
				case "dpi":
					final TypeAdapter<String> readerDpi = TypeAdapters.STRING;
					homeItemInfo.dpi = readerDpi.read(in);
					break;
				case "pos":
					homeItemInfo.pos = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.pos);
					break;
				case "moduleId":
					homeItemInfo.moduleId = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.moduleId);
					break;
				case "isFollow":
					// The flags isFollow, isChoosed, isEnd, showBg and isRedPacketWidget are read
					// with the boolean helper; the other flag-like keys, such as isAnchor and
					// isFake, are read as ints.
					homeItemInfo.isFollow = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, homeItemInfo.isFollow);
					break;
				case "isChoosed":
					homeItemInfo.isChoosed = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, homeItemInfo.isChoosed);
					break;
				case "isEnd":
					homeItemInfo.isEnd = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, homeItemInfo.isEnd);
					break;
				case "recommend":
					homeItemInfo.recommend = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.recommend);
					break;
				case "showBg":
					homeItemInfo.showBg = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, homeItemInfo.showBg);
					break;
				case "bgColor":
					final TypeAdapter<String> readerBgColor = TypeAdapters.STRING;
					homeItemInfo.bgColor = readerBgColor.read(in);
					break;
				case "eventId":
					homeItemInfo.eventId = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.eventId);
					break;
				case "linkMic":
					homeItemInfo.linkMic = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.linkMic);
					break;
				case "vr":
					homeItemInfo.vr = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.vr);
					break;
				case "ar":
					homeItemInfo.ar = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.ar);
					break;
				case "arGame":
					homeItemInfo.arGame = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.arGame);
					break;
				case "token":
					final TypeAdapter<String> readerToken = TypeAdapters.STRING;
					homeItemInfo.token = readerToken.read(in);
					break;
				case "site":
					final TypeAdapter<String> readerSite = TypeAdapters.STRING;
					homeItemInfo.site = readerSite.read(in);
					break;
				case "distanceDesc":
					final TypeAdapter<String> readerDistanceDesc = TypeAdapters.STRING;
					homeItemInfo.distanceDesc = readerDistanceDesc.read(in);
					break;
				case "showTag":
					homeItemInfo.showTag = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.showTag);
					break;
				case "hotSpot":
					homeItemInfo.hotSpot = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.hotSpot);
					break;
				case "fontStyle":
					homeItemInfo.fontStyle = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.fontStyle);
					break;
				case "logo":
					final TypeAdapter<String> readerLogo = TypeAdapters.STRING;
					homeItemInfo.logo = readerLogo.read(in);
					break;
				case "img":
					final TypeAdapter<String> readerImg = TypeAdapters.STRING;
					homeItemInfo.img = readerImg.read(in);
					break;
				case "style":
					homeItemInfo.style = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.style);
					break;
				case "fatherId":
					homeItemInfo.fatherId = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.fatherId);
					break;
				case "desc2":
					final TypeAdapter<String> readerDesc2 = TypeAdapters.STRING;
					homeItemInfo.desc2 = readerDesc2.read(in);
					break;
				case "uninterested":
					homeItemInfo.uninterested = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.uninterested);
					break;
				case "data":
					// The "data" array maps to the same field that write emits under that key.
					homeItemInfo.data = tagCombineInfoListAdapter.read(in);
					break;
				case "contentStyleInfo":
					// Read by the generated ContentStyleInfo adapter, which consumes the whole
					// nested value.
					homeItemInfo.contentStyleInfo = contentStyleInfoAdapter.read(in);
					break;
				case "calendarStatus":
					homeItemInfo.calendarStatus = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.calendarStatus);
					break;
				case "calendarTitle":
					final TypeAdapter<String> readerCalendarTitle = TypeAdapters.STRING;
					homeItemInfo.calendarTitle = readerCalendarTitle.read(in);
					break;
				case "calendarUrl":
					final TypeAdapter<String> readerCalendarUrl = TypeAdapters.STRING;
					homeItemInfo.calendarUrl = readerCalendarUrl.read(in);
					break;
				case "adId":
					final TypeAdapter<String> readerAdId = TypeAdapters.STRING;
					homeItemInfo.adId = readerAdId.read(in);
					break;
				case "gameStyle":
					homeItemInfo.gameStyle = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.gameStyle);
					break;
				case "game":
					homeItemInfo.game = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.game);
					break;
				case "rtTagStyle":
					homeItemInfo.rtTagStyle = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.rtTagStyle);
					break;
				case "piece":
					homeItemInfo.piece = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.piece);
					break;
				case "resUrl":
					final TypeAdapter<String> readerResUrl = TypeAdapters.STRING;
					homeItemInfo.resUrl = readerResUrl.read(in);
					break;
				case "streamInfo":
					// Counterpart of the "streamInfo" key in write. The value arrives as whatever
					// generic structure Gson's Object adapter builds, not as the runtime class
					// that was written.
					homeItemInfo.streamInfoObject = streamInfoAdapter.read(in);
					break;
				case "playPriority":
					homeItemInfo.playPriority = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.playPriority);
					break;
				case "rtIcon":
					final TypeAdapter<String> readerRtIcon = TypeAdapters.STRING;
					homeItemInfo.rtIcon = readerRtIcon.read(in);
					break;
				case "moduleIndex":
					homeItemInfo.moduleIndex = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.moduleIndex);
					break;
				case "abnormalHiido":
					homeItemInfo.abnormalHiido = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.abnormalHiido);
					break;
				case "imgId":
					homeItemInfo.imgId = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.imgId);
					break;
				case "action":
					final TypeAdapter<String> readerAction = TypeAdapters.STRING;
					homeItemInfo.action = readerAction.read(in);
					break;
				case "feverComboType":
					homeItemInfo.feverComboType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.feverComboType);
					break;
				case "feverTop":
					homeItemInfo.feverTop = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.feverTop);
					break;
				case "tagInfo":
					// Nested label objects are read by the adapters Gson resolved by class in the
					// constructor.
					homeItemInfo.tagInfo = tagInfoAdapter.read(in);
					break;
				case "bottomTagInfo":
					homeItemInfo.bottomTagInfo = bottomTagInfoAdapter.read(in);
					break;
				case "showType":
					homeItemInfo.showType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.showType);
					break;
				case "h5Player":
					final TypeAdapter<String> readerH5Player = TypeAdapters.STRING;
					homeItemInfo.h5Player = readerH5Player.read(in);
					break;
				case "guessTag":
					final TypeAdapter<String> readerGuessTag = TypeAdapters.STRING;
					homeItemInfo.guessTag = readerGuessTag.read(in);
					break;
				case "ru":
					homeItemInfo.ru = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, homeItemInfo.ru);
					break;
				case "recexp":
					final TypeAdapter<String> readerRecexp = TypeAdapters.STRING;
					homeItemInfo.recexp = readerRecexp.read(in);
					break;
				case "actionType":
					final TypeAdapter<String> readerActionType = TypeAdapters.STRING;
					homeItemInfo.actionType = readerActionType.read(in);
					break;
				case "exposure":
					homeItemInfo.exposure = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.exposure);
					break;
				case "streamInfoJsonStr":
					final TypeAdapter<String> readerStreamInfoJsonStr = TypeAdapters.STRING;
					// Goes through the setter, mirroring the getter used in write.
					homeItemInfo.setStreamInfoJsonStr(readerStreamInfoJsonStr.read(in));
					break;
				case "flag":
					final TypeAdapter<String> readerFlag = TypeAdapters.STRING;
					homeItemInfo.flag = readerFlag.read(in);
					break;
				case "isFake":
					homeItemInfo.isFake = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, homeItemInfo.isFake);
					break;
				case "svgaParam":
					// Read by the adapter Gson resolved for HomeItemInfo.SVGAParam.
					homeItemInfo.svgaParam = svgaParamAdapter.read(in);
					break;
				case "isRedPacketWidget":
					homeItemInfo.isRedPacketWidget = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, homeItemInfo.isRedPacketWidget);
					break;
				case "redPacketLeaveTime":
					homeItemInfo.redPacketLeaveTime = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, homeItemInfo.redPacketLeaveTime);
					break;
				case "finalUrl":
					final TypeAdapter<String> readerFinalUrl = TypeAdapters.STRING;
					homeItemInfo.finalUrl = readerFinalUrl.read(in);
					break;
				default:
					// Unknown keys have their whole value skipped, nested objects and arrays
					// included, so extra keys in the input do not stop parsing or shift the
					// reader.
					in.skipValue();
					break;
			}
		}
		// Consumes the closing brace. Without it, a caller reading further values, such as a list
		// adapter moving to its next element, would find the reader still inside this object.
		in.endObject();
		// The returned instance is new on each call and shares nothing with earlier reads, apart
		// from nested values produced by the cached adapters.
		return homeItemInfo;
	}
}
