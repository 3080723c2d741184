/*
 * Plain data record for a live subscription whose public fields are filled by other code. Equality
 * and hashing rest only on sid, ssid and liveName, so two records with different liveId, start or
 * token still compare equal and collapse into one entry in a set or map.
 */
package com.yy.mobile.ui.basicfunction.livenotice.model;

import com.yy.mobile.util.DontProguardClass;

/**
 * @description： 直播预约信息
 */
@DontProguardClass
public class SubscriptionInfo {
    public long liveId;
    /**
     * 默认子频道ID
     */
    public long sid;
    /**
     * 默认次级频道ID
     */
    public long ssid;
    public String thumb;
    public String liveName;
    /**
     * 预计直播时长
     */
    public int liveTime;
    /**
     * 直播开始时间 ｜ 预约创建时间
     */
    public long start;
    /**
     * 喜欢人数
     */
    public int users;
    /**
     * 直播类型
     */
    public int liveType;
    /**
     * 真爱等级
     */
    public int trueLoveLv;
    /**
     * 昵称特效 | 靓号
     */
    public int nameStyle;
    /**
     * 特别推荐
     */
    public int specificRecommend;
    /**
     * 0-默认
     * 1-意向合作
     */
    public int liveSource;
    /**
     * 是否是真爱
     */
    public boolean isLove = false;

    public String liveDesc;
    public String stageName;
    public String templateId;
    public String anchorAuthV;
    public String cover;
    public String token;

    /**
     * 通过 sid,ssid 和 liveName 来判断是否是同一个 {@link SubscriptionInfo}
     */
    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so a null argument returns false; liveName is compared
        // null-safely, so two null names match.
        if (obj instanceof SubscriptionInfo) {
            SubscriptionInfo an = (SubscriptionInfo) obj;
            return sid == an.sid && ssid == an.ssid
                    && (liveName == null ? an.liveName == null : liveName.equals(an.liveName));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects hash alike; a null liveName adds no
        // term, e.g. sid=1, ssid=2 and no name gives 31*1+2=33.
        int result = hashCode(sid);
        result = 31 * result + hashCode(ssid);
        if (liveName != null) {
            result = 31 * result + liveName.hashCode();
        }
        return result;
    }

    private static int hashCode(long l) {
        // Folds the high 32 bits onto the low ones, as Long.hashCode does; e.g. 1L<<32 gives 1.
        return (int) (l ^ (l >>> 32));
    }

    /**
     * Prefers stageName whenever it is non-null, even if empty; otherwise returns liveName, which
     * may itself be null.
     */
    public String getName() {
        if (stageName != null) {
            return stageName;
        }
        return liveName;
    }

    @Override
    public String toString() {
        return "SubscriptionInfo{" +
                "liveId=" + liveId +
                ", sid=" + sid +
                ", ssid=" + ssid +
                ", thumb='" + thumb + '\'' +
                ", liveName='" + liveName + '\'' +
                ", liveTime=" + liveTime +
                ", start=" + start +
                ", users=" + users +
                ", liveType=" + liveType +
                ", trueLoveLv=" + trueLoveLv +
                ", nameStyle=" + nameStyle +
                ", specificRecommend=" + specificRecommend +
                ", liveSource=" + liveSource +
                ", isLove=" + isLove +
                ", liveDesc='" + liveDesc + '\'' +
                ", stageName='" + stageName + '\'' +
                ", templateId='" + templateId + '\'' +
                ", anchorAuthV='" + anchorAuthV + '\'' +
                ", cover='" + cover + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
