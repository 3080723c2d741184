/*
 * A home-feed item model. Gson fills its annotated fields from JSON, and it is copied between
 * Android components as a Parcelable. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, each after the superclass has handled its own part. Several fields
 * are never written to the Parcel and come back at their defaults in a copy: brUsers, resUrl,
 * streamInfoObject, playPriority, rtIcon, moduleIndex, abnormalHiido, flag, isFake, svgaParam, the
 * red-packet fields, tagInfo, bottomTagInfo, showType, finalUrl and the cached stream JSON.
 * getImage picks one picture URL and caches it in finalUrl, and getUrls hands that URL to the
 * pre-cache interface.
 */
package com.garvato.core.live.livedata;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.mobile.plugin.homepage.livedata.GsonParser;
import com.yy.mobile.plugin.homeapi.model.BaseHomeInfo;
import com.yy.stag.lib.UseStag;
import com.garvato.core.live.cache.IHPPreCache;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Marks the class for the Stag annotation processor, which builds a Gson type adapter from the
 * annotated fields.
 */
@UseStag
public class HomeItemInfo extends BaseHomeInfo implements IHPPreCache {
    public static String FLAG_ASYNC_CONTENT = "async_content";

    public static String FLAG_CLICK_GUIDE = "click_guide";

    @SerializedName("name")
    public String name;

    @SerializedName("title")
    public String title;

    /**
     * Starts empty rather than null when built by the no-arg constructor, but a Parcel copy of an
     * object whose avatar was null reads back null.
     */
    @SerializedName("avatar")
    public String avatar = "";

    @SerializedName("thumb")
    public String thumb;

    @SerializedName("thumb2")
    public String thumb2;

    @SerializedName("pic")
    public String pic;

    /**
     * liveTime, startTime and timeStart are three separate longs, parceled in that order right
     * after pic.
     */
    @SerializedName("liveTime")
    public long liveTime;


    @SerializedName("startTime")
    public long startTime;

    @SerializedName("timeStart")
    public long timeStart;

    @SerializedName("users")
    public long users;

    @SerializedName("tag")
    public String tag;

    @SerializedName("tagStyle")
    public int tagStyle;

    @SerializedName("desc")
    public String desc;

    /**
     * Not written to the Parcel, so a copy made through CREATOR has brUsers null even when the
     * source had a list; toString still prints it.
     */
    @SerializedName("brUsers")
    public List<FriendInfo> brUsers;

    @SerializedName("verify")
    public int verify;

    @SerializedName("isAnchor")
    public int isAnchor;

    @SerializedName("content")
    public String content;

    @SerializedName("dpi")
    public String dpi;

    @SerializedName("pos")
    public int pos;

    @SerializedName("moduleId")
    public int moduleId;

    /**
     * 是否关注
     */
    @SerializedName("isFollow")
    public boolean isFollow = false;

    /**
     * 推荐列表选中状态
     */
    @SerializedName("isChoosed")
    public boolean isChoosed = false;

    /**
     * Like isFollow, isChoosed and showBg, this boolean is parceled as one byte, 1 for true and 0
     * for false.
     */
    @SerializedName("isEnd")
    public boolean isEnd = false;

    /**
     * 推荐标识
     */
    @SerializedName("recommend")
    public int recommend;

    /**
     * 是否显示背景色
     */
    @SerializedName("showBg")
    public boolean showBg = false;

    /**
     * 背景色
     */
    @SerializedName("bgColor")
    public String bgColor;

    /**
     * 活动id
     */
    @SerializedName("eventId")
    public int eventId;

    /**
     * 判断链接类型，直播还是活动
     */
    @SerializedName("linkMic")
    public int linkMic;

    /**
     * 是否vr直播
     */
    @SerializedName("vr")
    public int vr;

    /**
     * 是否ar直播
     */
    @SerializedName("ar")
    public int ar;

    /**
     * 是否AR游戏直播
     */
    @SerializedName("arGame")
    public int arGame;

    /**
     * 同屏id
     */
    @SerializedName("token")
    public String token;

    /**
     * 同屏使用的域名
     */
    @SerializedName("site")
    public String site;
    /**
     * 发现频道模块进入
     */
    @SerializedName("distanceDesc")
    public String distanceDesc;

    /**
     * 是否显示标签
     */
    @SerializedName("showTag")
    public int showTag;

    /**
     * 点击埋点识别
     */
    @SerializedName("hotSpot")
    public int hotSpot;

    @SerializedName("fontStyle")
    public int fontStyle;

    /**
     * 背景图大图标
     */
    @SerializedName("logo")
    public String logo;

    /**
     * getImage tries this field first; any non-empty value here wins over thumb2 and thumb.
     */
    @SerializedName("img")
    public String img = "";

    /**
     * 视频样式，0：首页推荐模块样式；1:排行榜，显示关注信息；2:排行榜，不显示关注信息
     */
    @SerializedName("style")
    public int style;

    /**
     * 模块或者频道独有，标识来源
     */
    @SerializedName("fatherId")
    public int fatherId;

    /**
     * 公里数
     */
    @SerializedName("desc2")
    public String desc2;

    /**
     * 不感兴趣
     */
    @SerializedName("uninterested")
    public int uninterested;

    /**
     * 组合标签数据
     */
    @SerializedName("data")
    public List<HomeTagCombineInfo> data = new ArrayList<>();

    /**
     * 样式信息
     */
    @SerializedName("contentStyleInfo")
    public ContentStyleInfo contentStyleInfo;

    /**
     * 活动日历状态，0没有，1预约， 2已预约
     */
    @SerializedName("calendarStatus")
    public int calendarStatus;

    /**
     * 活动日历应用名
     */
    @SerializedName("calendarTitle")
    public String calendarTitle;

    /**
     * 活动日历回跳链接
     */
    @SerializedName("calendarUrl")
    public String calendarUrl;

    /**
     * 广告id
     */
    @SerializedName("adId")
    public String adId;

    /**
     * 登党样式，服务端填充，-1或者2 就是新样式
     */
    public int gameStyle;

    /**
     * 游戏推荐特殊样式
     */
    @SerializedName("game")
    public int game;

    /**
     * 标注样式
     */
    @SerializedName("rtTagStyle")
    public int rtTagStyle;

    /**
     * cardType==107时 0:闪屏样式 1:bannermode
     */
    @SerializedName("piece")
    public int piece;

    /**
     * resUrl has a JSON name but is not parceled, so it is lost in a Parcel copy.
     */
    @SerializedName("resUrl")
    public String resUrl;

    /**
     * 直播推流配置，服务端返回{@link com.garvato.core.live.livedata.LiveRoomStreamInfo}
     */
    @SerializedName("streamInfo")
    protected Object streamInfoObject;

    /**
     * playPriority, like rtIcon below, is filled from JSON only and is not carried through a
     * Parcel.
     */
    @SerializedName("playPriority")
    public int playPriority;

    /**
     * 角标
     */
    @SerializedName("rtIcon")
    public String rtIcon;

    public int moduleIndex;

    /**
     * 用于标注异常hiido的
     */
    public int abnormalHiido;

    /**
     * 精品玩法坑位，0是迷你，1是默认大图
     */
    @SerializedName("imgId")
    public int imgId;

    /**
     * 全局点击跳转链接
     */
    @SerializedName("action")
    public String action = "";

    /**
     * 标记直播间属性的（单边， 双边，多边）
     */
    @SerializedName("feverComboType")
    public int feverComboType;

    /**
     * 置顶标记，通过他来选择动画呈现方案
     */
    @SerializedName("feverTop")
    public int feverTop;

    /**
     * An in-memory string that starts empty and is not parceled; FLAG_ASYNC_CONTENT and
     * FLAG_CLICK_GUIDE above are string constants of the same type.
     */
    public String flag = "";

    /**
     * isFake and the fields after it up to tagInfo have no JSON name and no Parcel entry.
     */
    public int isFake = 0;

    /**
     * Holds a null until code assigns it; the nested class groups the SVGA resource settings.
     */
    public SVGAParam svgaParam;

    public boolean isRedPacketWidget;

    public long redPacketLeaveTime;

    /**
     * tagInfo and bottomTagInfo are read from JSON but not parceled, so they are null in a copy.
     */
    @SerializedName("tagInfo")
    public HomeItemLabelInfo tagInfo;

    @SerializedName("bottomTagInfo")
    public HomeItemHTPlayLabelInfo bottomTagInfo;

    /**
     *  A类模块中子频道跳顶部（静音浮窗也要跟着走），其他跳不跳随主播的意思
     */
    @SerializedName("showType")
    public int showType;

    /**
     * 是否支持Web静音播放
     */
    @SerializedName("h5Player")
    public String h5Player;

    /**
     * 猜你喜欢相关的字段
     * 推荐猜喜tag标签
     */
    @SerializedName("guessTag")
    public String guessTag;

    /**
     * 实时推荐回流id
     */
    @SerializedName("ru")
    public long ru;

    /**
     * 当前实时回流坑的实验标记, 例如 psl1:yes/no
     */
    @SerializedName("recexp")
    public String recexp;

    /**
     * 实时推荐唯一需要保留的字段
     */
    @SerializedName("actionType")
    public String actionType;

    /**
     * 频道推荐结果曝光（内部使用）
     */
    @SerializedName("exposure")
    public int exposure;

    /**
     * svga相关参数的聚合类，不参与序列化
     */
    public static class SVGAParam {
        /**
         * 红包栏提示文案（要可点击）
         */
        public String guideText;

        /**
         * svga资源下载地址
         */
        public String res;

        /**
         * 帧间的间隔时
         */
        public int period;

        /**
         * A free-form tag carried with the SVGA settings; nothing here reads it.
         */
        public String tag;
    }

    /**
     * Leaves every field at its initializer: empty strings for avatar, img, action, flag and
     * finalUrl, false for the booleans, and an empty list for data.
     */
    public HomeItemInfo() {
        super();
    }

    /**
     * Rebuilds an item from a Parcel. Each read must match the type and position of the matching
     * write in writeToParcel. If a field is added to only one side, every later read shifts and
     * takes the wrong value or type.
     */
    protected HomeItemInfo(Parcel in) {
        // The superclass fields were written first, so they must be consumed before this class's
        // own fields.
        super(in);
        name = in.readString();
        title = in.readString();
        avatar = in.readString();
        thumb = in.readString();
        thumb2 = in.readString();
        pic = in.readString();
        liveTime = in.readLong();
        startTime = in.readLong();
        timeStart = in.readLong();
        users = in.readLong();
        tag = in.readString();
        tagStyle = in.readInt();
        desc = in.readString();
        verify = in.readInt();
        isAnchor = in.readInt();
        content = in.readString();
        dpi = in.readString();
        pos = in.readInt();
        moduleId = in.readInt();
        // The boolean was written as a byte, so any non-zero byte means true.
        isFollow = in.readByte() != 0;
        isChoosed = in.readByte() != 0;
        isEnd = in.readByte() != 0;
        recommend = in.readInt();
        showBg = in.readByte() != 0;
        bgColor = in.readString();
        eventId = in.readInt();
        linkMic = in.readInt();
        vr = in.readInt();
        ar = in.readInt();
        arGame = in.readInt();
        token = in.readString();
        site = in.readString();
        distanceDesc = in.readString();
        showTag = in.readInt();
        hotSpot = in.readInt();
        fontStyle = in.readInt();
        logo = in.readString();
        img = in.readString();
        style = in.readInt();
        fatherId = in.readInt();
        desc2 = in.readString();
        uninterested = in.readInt();
        gameStyle = in.readInt();
        // Pairs with writeTypedList. A null list written there reads back as null here, so data
        // can be null after a copy even though it defaults to an empty list.
        data = in.createTypedArrayList(HomeTagCombineInfo.CREATOR);
        // Passes ContentStyleInfo's class loader so the nested Parcelable can be found when it is
        // unmarshalled; a null written value reads back null.
        contentStyleInfo = in.readParcelable(ContentStyleInfo.class.getClassLoader());
        game = in.readInt();
        rtTagStyle = in.readInt();
        piece = in.readInt();
        calendarStatus = in.readInt();
        calendarTitle = in.readString();
        calendarUrl = in.readString();
        adId = in.readString();
        imgId = in.readInt();
        action = in.readString();
        // feverTop is read before feverComboType, which matches the write order even though the
        // fields are declared the other way round.
        feverTop = in.readInt();
        feverComboType = in.readInt();
        guessTag = in.readString();
        ru = in.readLong();
        recexp = in.readString();
        h5Player = in.readString();
        actionType = in.readString();
        exposure = in.readInt();
    }

    // 视图上显示的图片
    public String getImage() {
        // Returns the cached choice once it is non-empty, so later changes to img, thumb2 or thumb
        // are not seen unless finalUrl is cleared. Example: img "" and thumb2 "a.jpg" give
        // "a.jpg", and that stays fixed.
        if (!TextUtils.isEmpty(finalUrl)) {
            return finalUrl;
        }
        if (!TextUtils.isEmpty(img)) {
            return finalUrl = img;
        }
        if (!TextUtils.isEmpty(thumb2)) {
            return finalUrl = thumb2;
        }
        // The last resort is returned even if thumb is null or empty. With null thumb, finalUrl
        // becomes null, and the next call searches again because isEmpty treats null as empty.
        return finalUrl = thumb;
    }

    /**
     * 用于图片的地址
     */
    public String finalUrl = "";

    /**
     * 用于静音播放
     */
    public Boolean canWebSilentPlay(){
        // Only the exact string "1" gives true. Calling equals on the literal means a null
        // h5Player yields false rather than an exception.
        return "1".equals(h5Player);
    }


    /**
     * Writes the superclass part first, then this class's fields in the exact order the Parcel
     * constructor reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.title);
        dest.writeString(this.avatar);
        dest.writeString(this.thumb);
        dest.writeString(this.thumb2);
        dest.writeString(this.pic);
        dest.writeLong(this.liveTime);
        dest.writeLong(this.startTime);
        dest.writeLong(this.timeStart);
        dest.writeLong(this.users);
        dest.writeString(this.tag);
        dest.writeInt(this.tagStyle);
        dest.writeString(this.desc);
        dest.writeInt(this.verify);
        dest.writeInt(this.isAnchor);
        dest.writeString(this.content);
        dest.writeString(this.dpi);
        dest.writeInt(this.pos);
        dest.writeInt(this.moduleId);
        // Booleans go out as a single byte, 1 or 0, to match the != 0 test on read.
        dest.writeByte(this.isFollow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isChoosed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEnd ? (byte) 1 : (byte) 0);
        dest.writeInt(recommend);
        dest.writeByte(this.showBg ? (byte) 1 : (byte) 0);
        dest.writeString(bgColor);
        dest.writeInt(eventId);
        dest.writeInt(linkMic);
        dest.writeInt(vr);
        dest.writeInt(ar);
        dest.writeInt(arGame);
        dest.writeString(token);
        dest.writeString(site);
        dest.writeString(distanceDesc);
        dest.writeInt(showTag);
        dest.writeInt(hotSpot);
        dest.writeInt(fontStyle);
        dest.writeString(logo);
        dest.writeString(img);
        dest.writeInt(style);
        dest.writeInt(fatherId);
        dest.writeString(desc2);
        dest.writeInt(uninterested);
        dest.writeInt(gameStyle);
        // Writes a length followed by each element; a null list is written as a marker that
        // createTypedArrayList turns back into null.
        dest.writeTypedList(data);
        // Writes the class name along with the object, which is why the reader needs a class
        // loader.
        dest.writeParcelable(contentStyleInfo, flags);
        dest.writeInt(game);
        dest.writeInt(rtTagStyle);
        dest.writeInt(piece);
        dest.writeInt(this.calendarStatus);
        dest.writeString(this.calendarTitle);
        dest.writeString(this.calendarUrl);
        dest.writeString(this.adId);
        dest.writeInt(imgId);
        dest.writeString(action);
        dest.writeInt(feverTop);
        dest.writeInt(feverComboType);
        dest.writeString(guessTag);
        // ru is a long here and must stay readLong on the other side; switching to an int would
        // misalign everything after it.
        dest.writeLong(ru);
        dest.writeString(recexp);
        dest.writeString(h5Player);
        dest.writeString(actionType);
        dest.writeInt(exposure);
    }

    /**
     * A lazily filled cache of streamInfoObject as JSON; it is not parceled and starts null.
     */
    private String streamInfoJsonStr;

    @Nullable
    public String getStreamInfoJsonStr() {
        // Without stream info there is nothing to serialize, so the method returns null and leaves
        // the cache alone.
        if (streamInfoObject == null) {
            return null;
        }
        // Serializes only on the first call. Later changes to streamInfoObject are not reflected,
        // because the stored string is returned from then on.
        if (streamInfoJsonStr == null) {
            streamInfoJsonStr = GsonParser.toJson(streamInfoObject);
        }
        return streamInfoJsonStr;
    }

    /**
     * Ignores its argument; the getter always derives the string from streamInfoObject.
     */
    public void setStreamInfoJsonStr(String streamInfoJsonStr) {
        //do nothing
    }

    /**
     * The Parcelable factory; createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<HomeItemInfo> CREATOR = new Parcelable.Creator<HomeItemInfo>() {
        @Override
        public HomeItemInfo createFromParcel(Parcel source) {
            return new HomeItemInfo(source);
        }

        @Override
        public HomeItemInfo[] newArray(int size) {
            return new HomeItemInfo[size];
        }
    };

    @NotNull
    @Override
    public List<String> getUrls() {
        // Collects at most one URL, the one getImage picks. A null result gives an empty list,
        // while an empty-string thumb is still added as "".
        ArrayList<String> list = new ArrayList<>();
        String smallUrl = getImage();
        if (smallUrl != null) {
            list.add(smallUrl);
        }
        return list;
    }

    @Override
    public String toString() {
        // Reads fields directly and calls no getter, so finalUrl shows "" until getImage has run
        // and streamInfoJsonStr shows null until the JSON getter has run. It also lists superclass
        // fields such as id, uid and sid.
        return "HomeItemInfo{" +
            "name='" + name + '\'' +
            ", title='" + title + '\'' +
            ", avatar='" + avatar + '\'' +
            ", thumb='" + thumb + '\'' +
            ", thumb2='" + thumb2 + '\'' +
            ", pic='" + pic + '\'' +
            ", liveTime=" + liveTime +
            ", startTime=" + startTime +
            ", timeStart=" + timeStart +
            ", users=" + users +
            ", tag='" + tag + '\'' +
            ", tagStyle=" + tagStyle +
            ", desc='" + desc + '\'' +
            ", brUsers=" + brUsers +
            ", verify=" + verify +
            ", isAnchor=" + isAnchor +
            ", content='" + content + '\'' +
            ", dpi='" + dpi + '\'' +
            ", pos=" + pos +
            ", moduleId=" + moduleId +
            ", isFollow=" + isFollow +
            ", isChoosed=" + isChoosed +
            ", isEnd=" + isEnd +
            ", recommend=" + recommend +
            ", showBg=" + showBg +
            ", bgColor='" + bgColor + '\'' +
            ", eventId=" + eventId +
            ", linkMic=" + linkMic +
            ", vr=" + vr +
            ", ar=" + ar +
            ", arGame=" + arGame +
            ", token='" + token + '\'' +
            ", site='" + site + '\'' +
            ", distanceDesc='" + distanceDesc + '\'' +
            ", showTag=" + showTag +
            ", hotSpot=" + hotSpot +
            ", fontStyle=" + fontStyle +
            ", logo='" + logo + '\'' +
            ", img='" + img + '\'' +
            ", style=" + style +
            ", fatherId=" + fatherId +
            ", desc2='" + desc2 + '\'' +
            ", uninterested=" + uninterested +
            ", data=" + data +
            ", contentStyleInfo=" + contentStyleInfo +
            ", calendarStatus=" + calendarStatus +
            ", calendarTitle='" + calendarTitle + '\'' +
            ", calendarUrl='" + calendarUrl + '\'' +
            ", adId='" + adId + '\'' +
            ", gameStyle=" + gameStyle +
            ", game=" + game +
            ", rtTagStyle=" + rtTagStyle +
            ", piece=" + piece +
            ", resUrl='" + resUrl + '\'' +
            ", streamInfoObject=" + streamInfoObject +
            ", playPriority=" + playPriority +
            ", rtIcon='" + rtIcon + '\'' +
            ", moduleIndex=" + moduleIndex +
            ", abnormalHiido=" + abnormalHiido +
            ", imgId=" + imgId +
            ", feverTop=" + feverTop +
            ", feverComboType=" + feverComboType +
            ", tagInfo=" + tagInfo +
            ", bottomTagInfo=" + bottomTagInfo +
            ", streamInfoJsonStr='" + streamInfoJsonStr + '\'' +
            ", finalUrl='" + finalUrl + '\'' +
            ", id=" + id +
            ", uid=" + uid +
            ", sid=" + sid +
            ", ssid=" + ssid +
            ", biz='" + biz + '\'' +
            ", tpl=" + tpl +
            ", pid='" + pid + '\'' +
            ", type=" + type +
            ", url='" + url + '\'' +
            ", scale=" + scale +
            ", frmRecom=" + frmRecom + '\'' +
            ", action='" + action +
            ", ru=" + ru +
            ", recexp=" + recexp +
            ", showType=" + showType +
            ", guessTag= " + guessTag +
            ", h5Player= " + h5Player +
            ",actionType=" + actionType +
            ",exposure = " + exposure +
            '}';
    }

    /**
     * A short form holding only the naming, description and identifier fields, plus h5Player, with
     * no nested lists or objects.
     */
    public String simpleToString(){
        return "{" +
                "name='" + name + '\'' +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", desc2='" + desc2 + '\'' +
                ", id=" + id +
                ", uid=" + uid +
                ", sid=" + sid +
                ", ssid=" + ssid +
                ", biz='" + biz + '\'' +
                ", type=" + type +
                ", url='" + url + '\'' +
                ", h5Player='" + h5Player + '\'' +
                '}';
    }
}
