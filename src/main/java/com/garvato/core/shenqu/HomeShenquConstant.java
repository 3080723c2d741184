/*
 * Holds string keys, action names and integer codes shared by the short-video screens, so that the
 * code writing a value and the code reading it use the same text or number. Nothing here has
 * behaviour. The nested interfaces only group constants, and the public static final written on
 * their fields is already implied by the interface. The enum Type names three content kinds.
 */
package com.garvato.core.shenqu;

public class HomeShenquConstant {

    /**
     * Each START_ACTION_X constant has the text SHENQU_ACTION_X, for example START_ACTION_PLAY is
     * "SHENQU_ACTION_PLAY". All seven values differ, so an action string identifies exactly one
     * entry.
     */
    public static final String START_ACTION_SHENQU_LIST = "SHENQU_ACTION_SHENQU_LIST";
    public static final String START_ACTION_SHORTVIDEO_LIST = "SHENQU_ACTION_SHORTVIDEO_LIST";
    public static final String START_ACTION_SHORTVIDEO_TOPIC = "SHENQU_ACTION_SHORTVIDEO_TOPIC";
    public static final String START_ACTION_PLAY = "SHENQU_ACTION_PLAY";
    public static final String START_ACTION_VIDEO_RECORD = "SHENQU_ACTION_VIDEO_RECORD";
    public static final String START_ACTION_ME_SHORT_VIDEO = "SHENQU_ACTION_ME_SHORT_VIDEO";
    public static final String START_ACTION_OTHER_SHORT_VIDEO = "SHENQU_ACTION_OTHER_SHORT_VIDEO";

    /**
     * The value is the short generic text "KEY", so it matches any other use of that same text as
     * a key in the same container.
     */
    public static final String JUMP_TO_TARGET = "KEY";
    public static final String PLAYER_CORE_PREFIX = "playercore";

    //动态详情播放器来源
    public interface SmallVideoSourceFrome {
        /**
         * Source codes for the detail player. The numbers are not contiguous: 11, 12, 19 to 22,
         * 24, 25 and others are not listed. Code must not treat them as a range, and a new source
         * needs a number not already used, since two equal codes cannot be told apart.
         */
        public static final int SOURCE_EMPTY = 0;
        public static final int SOURCE_SQUARE = 1;//广场
        public static final int SOURCE_ATTENTION = 2;//关注
        public static final int SOURCE_PRESON = 3;//个人
        public static final int SOURCE_RECOMMED = 4;//推荐
        public static final int SOURCE_SEARCH = 5;//搜索
        public static final int SOURCE_SHENQU = 6;//神趣
        public static final int SOURCE_TOPIC_HOT = 7;//话题热门
        public static final int SOURCE_TOPIC_LATEST = 8;//话题最新
        public static final int SOURCE_SMAE_CITY = 9;//同城
        public static final int SOURCE_FUN_VIDEO = 10;//趣看看
        public static final int SOURCE_CENTER_DYNAMIC = 13;//个人中心动态
        public static final int SOURCE_CENTER_VIDEO = 14;//个人中心视频
        public static final int SOURCE_MESSAGE_NOTIFY = 15;//消息中心
        public static final int SOURCE_RANK_H5 = 16;//直播排行H5
        public static final int SOURCE_UNKNOWN_SOURCE = 17;//未知的来源
        public static final int SOURCE_TOPIC_TAB = 18;//tab页话题
        public static final int SOURCE_LIVE_ROOM_RECOMMEND = 23;//大咖推荐点击
        public static final int SOURCE_INDEX_PAGE = 26;//APP 线下主页
        public static final int SOURCE_HOME_USER_DIVERSION = 38;//一次性用户分流
        public static final int SOURCE_HOME_OTHER_USER_DIVERSION = 42;//非一次性用户分流
    }

    public interface Key {

        /**
         * Values are matched as text, not by constant name. Renaming a constant is harmless, but
         * changing its string breaks any data stored or passed under the old text.
         */
        public static final String UID = "uid";
        public static final String GENDER = "gender";
        //qupai uid
        public static final String QUPAIUID = "QuPaiUid";

        //神趣短视频
        public static final String YYUID = "key_yyuid";
        public static final String SHORT_VIDEO_URL = "videoUrl";
        public static final String SHORT_VIDEO_ID = "shenquId";
        public static final String SHORT_VIDEO_DPI = "dpi";
        public static final String SHORT_VIDEO_EXTEND = "extend";
        public static final String SHORT_VIDEO_TAG_ID = "tagId";
        public static final String SHORT_VIDEO_MODULE_ID = "moduleContentId";
        public static final String SHORT_VIDEO_JUMP_FROM = "short_video_jump_from";
        public static final String SHORT_VIDEO_NAVINFO = "short_home_video_navInfo";
        public static final String SHORT_VIDEO_SUBLIVENAVITEM = "short_home_video_subLiveNavItem";

        public static final String NAV_ID = "NAV_ID";

        public static final String KEY_COUNT = "count";

        //topic
        public static final String TOPIC_GROUP = "group_topic";
        public static final String TOPIC_VIDEO = "video_topic";
        public static final String EXTRA_KEY_PLAY_SNAPSHORTURL = "extra_key_play_snapshort_url";
        public static final String EXTRA_KEY_PLAY_ALGORITHMTYPE = "extra_key_play_algorithmtype";
        public static final String EXTRA_KEY_PLAY_FROM = "extra_key_play_from";
        //列表形式
        public static final String KEY_SMALL_VIDEO_LIST_FOR_SCROLL = "key_small_video_list_for_scroll";
        public static final String KEY_AUTHOR_UID = "KEY_AUTHOR_UID";
        //拓展字段最馋用户LOGO URL
        public static final String EXTRA_KEY_PLAY_USER_LOGO_URL = "extra_key_play_user_logo_url";
        //拓展字段最馋用户LOGO URL 位置
        public static final String EXTRA_KEY_PLAY_USER_LOGO_INDEX = "extra_key_play_user_logo_index";
        //拓展字段发布类型
        public static final String EXTRA_KEY_PLAY_LABEL_TYPE = "extra_key_play_label_type";
        //拓展字段发布类型名称
        public static final String EXTRA_KEY_PLAY_LABEL_NAME = "extra_key_play_label_name";
        public static final String EXTRA_KEY_MODULE_BIZ = "extra_key_module_biz";
        public static final String EXTRA_KEY_MODULE_TYPE = "extra_key_module_type";

        // Home page
        public static final String EXTRA_FROM_HOME_TYPE = "home_tiny_video";
        public static final String SHENQU_MAIN_FRAGMENT = "shenqu_main_fragment";
        public static final String EXTRA_MAIN_SHENQU_TAB = "extra_main_shenqu_tab";
        public static final String KEY_CAMERA_WORKFLOW_STRATEGY = "key_camera_workflow_strategy";
        public static final String KEY_FROM_TOPIC = "key_from_topic";
        public static final String KEY_JUMP_TO_PATH = "key_jump_to_path";
        public static final String KEY_JUMP_FROM_PATH = "key_jump_from_path";

        /**
         * Holds the same number as CameraWorkFlowStrategy.LOCAL, 2. The two are separate literals,
         * so changing one leaves the other unchanged.
         */
        public static final int CAMERA_WORKFLOW_STRATEGY_LOCAL = 2;

        //UGC 视频分享
        public static final String EXTRA_UGC_VIDEO_ID = "com.yy.mobile.ui.ugc.video_id";
        public static final String EXTRA_UGC_VIDEO_URL = "com.yy.mobile.ui.ugc.video_url";
        public static final String EXTRA_UGC_VIDEO_DPI = "com.yy.mobile.ui.ugc.video_dpi";
        public static final int REQUEST_CODE_FOLLOW = 0x00000021;
        public static final String EXTRA_UGC_VIDEO = "com.yy.mobile.ui.ugc.video";
        public static final String FRAGMENT_TAG = "com.yy.mobile.ui.ugc.vieo.tag";
        public static final String EXTRA_SHENQU_ID = "com.yy.mobile.ui.shenqu.shenqu_id";
        public static final int SONG_TYPE_VIDEO = 0x0000007f;
        public static final String EXTRA_COME_FROM_ID = "com.yy.mobile.ui.shenqu.come_from_id";

        //视频社区native页面，url传入的key
        public static final String PARAM_VIDEO_URL = "param_video_url";
        public static final String VIDEO_COMMUNITY_TAB = "VideoCommunityTab";
        /**
         * VIDEO_CARD_TAG, VIDEO_SQUARE_TAG and VIDEO_FOLLOW_TAG take the distinct values 0, 1 and
         * 2. A new tab value needs a number outside that set.
         */
        public static final int VIDEO_CARD_TAG = 0;
        public static final int VIDEO_SQUARE_TAG = 1;
        public static final int VIDEO_FOLLOW_TAG = 2;
        public static final String FRAGMENT_TYPE = "fragment_type";
        /**
         * A fixed string in the app's own URI scheme. It has no % specifiers, so String.format
         * would return it unchanged.
         */
        public static final String FORMAT_URL = "garvato://Shenqu/TV/D/resid/url";
    }

    public interface ToActivity {

        /**
         * Screen names matched as text, like the Key values. Each existing spelling must be kept
         * exactly as written, or lookups by the old text stop matching.
         */
        public static final String SHENQU_VIDEO_SQUARE = "ToActivityShenquVideoSquare";
        public static final String SHENQU_MAIN = "ToActivityShenquMain";
        public static final String SHENQU_LIKEEDLIST = "ToActivityShenquLikedList";
        public static final String PRODUCTION = "ToActivityProduction";
        public static final String VIDEOLOCAL = "ToActivityVideoLocal";

        //神趣短视频
        public static final String MY_SHENQU_INFO = "ToActivityMyShenquInfo";

        public static final String VIDEO_TOPIC_GROUP = "ToActivityVideoTopicGroup";

        //topic 短视频
        public static final String TINY_VIDEO_TOPIC = "ToActivityTinyVideoTopic";
        //topic 短视频
        public static final String VIDEO_TOPIC_GROUP_VIA_MAIN = "ToActivivyVideoTopicGroupViaMain";

        public static final String UGC_VIDEO_VIA_MAIN = "ToActivityUGCVideoViaMain";

        public static final String PLAY_SHORT_VIDEO = "ToActivityShortVideoDisplay";
        public static final String SHORT_VIDEO_RECORD = "ToActivityVideoRecord";

        //用户频道
        public static final String ME_SHORT_VIDEO = "ToActivityMeVideo";
        //别的用户频道
        public static final String OTHER_SHORT_VIDEO = "ToActivityOtherVideo";
    }

    /**
     * A nested enum is implicitly static, so the explicit static adds nothing. The ordinals follow
     * declaration order, None 0, Shenqu 1, ShortVideo 2, and would change if the constants were
     * reordered.
     */
    public static enum Type {
        None,
        Shenqu,
        ShortVideo
    }

    /**
     * 录制的工作流程
     */
    public interface CameraWorkFlowStrategy {
        //录制工作流程
        int RECORD = 1;
        //本地视频
        int LOCAL = 2;
        //本地图片
        int PHOTO = 3;
        //草稿箱列表界面
        int WORK = 4;
        //编辑视频页面
        int EDIT = 5;
        //发布页面
        int RELEASE = 6;

        //-------------------------原生横版-------------------------------------->
        int WEB_RECORD = 11;
        //本地视频
        int WEB_LOCAL = 12;
        //本地图片
        int WEB_PHOTO = 13;
        //-------------------------------------------------------------------<

        //-------------------------话题跳转拍摄 横版-------------------------------------->
        int TOPIC_JUMP_RECORD = 21;
        /**
         * The codes follow a pattern. The tens digit picks the family (0 plain, 1 WEB_, 2
         * TOPIC_JUMP_, 3 DYNAMIC_), and the units digit picks the mode (1 record, 2 local video, 3
         * photo). For example, TOPIC_JUMP_LOCAL is 20 + 2 = 22.
         */
        int TOPIC_JUMP_LOCAL = 22;
        int TOPIC_JUMP_PHOTO = 23;
        //-------------------------动态跳转拍摄 横版-------------------------------------->
        int DYNAMIC_RECORD = 31;
        /**
         * Besides the plain family, only the dynamic family has a work code, DYNAMIC_WORK = 34. No
         * family but the plain one has EDIT (5) or RELEASE (6).
         */
        int DYNAMIC_LOCAL = 32;
        int DYNAMIC_PHOTO = 33;
        int DYNAMIC_WORK = 34;
        //-------------------------------------------------------------------<
    }
}
