package com.garvato.core.live.livecore;

import android.content.Context;

import com.yy.mobile.util.log.MLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the live room's join-channel intent: built with the channel to join, it hands
 * itself to the live room, here a record of the last join (with a log line).
 */
public class JoinChannelIntent {
    private static final String TAG = "JoinChannelIntent";
    /** The last intent joined, as the live room received it. */
    public static volatile JoinChannelIntent lastJoined;

    public final long sid;
    public final long ssid;
    public long templateId;
    public long anchorUid;
    public int type;
    public String thumb;
    public Map<String, String> extendInfo = new HashMap<>();

    private JoinChannelIntent(long sid, long ssid) {
        this.sid = sid;
        this.ssid = ssid;
    }

    public static JoinChannelBuilder instance(long sid, long ssid) {
        return new JoinChannelBuilder(new JoinChannelIntent(sid, ssid));
    }

    public void joinChannel(Context context) {
        MLog.info(TAG, "joinChannel sid:" + sid + " ssid:" + ssid + " tpl:" + templateId + " anchor:" + anchorUid
                + " type:" + type + " thumb:" + thumb + " extend:" + extendInfo);
        lastJoined = this;
    }

    public static class JoinChannelBuilder {
        private final JoinChannelIntent intent;

        JoinChannelBuilder(JoinChannelIntent intent) {
            this.intent = intent;
        }

        public JoinChannelBuilder templateId(long templateId) {
            intent.templateId = templateId;
            return this;
        }

        /** The template id as the live-notice data gives it, in digits (anything else: none, 0). */
        public JoinChannelBuilder templateId(String templateId) {
            try {
                return templateId(templateId == null ? 0L : Long.parseLong(templateId));
            } catch (NumberFormatException e) {
                return templateId(0L);
            }
        }

        public JoinChannelBuilder anchorUid(long anchorUid) {
            intent.anchorUid = anchorUid;
            return this;
        }

        public JoinChannelBuilder type(int type) {
            intent.type = type;
            return this;
        }

        public JoinChannelBuilder thumb(String thumb) {
            intent.thumb = thumb;
            return this;
        }

        public JoinChannelBuilder extendInfo(Map<String, String> extendInfo) {
            intent.extendInfo = extendInfo;
            return this;
        }

        public JoinChannelIntent build() {
            return intent;
        }
    }
}
