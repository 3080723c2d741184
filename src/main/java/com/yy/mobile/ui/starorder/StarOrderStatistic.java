/*
 * Reports star-order analytics: each public method except getSceTypeByFrom builds a Property with
 * the star's aid, plus sce_type for the methods that take one. It then sends that Property under
 * event id 51071 with the method's own four-digit code. Every send first looks up
 * IBaseHiidoStatisticCore through DartsApi.getDartsNullable and skips the report when that returns
 * null. getSceTypeByFrom turns an integer source into the sce_type string the scene-taking methods
 * expect. The class holds no state, so its calls can come in any order.
 */
package com.yy.mobile.ui.starorder;

import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.hiidostatis.defs.obj.Property;
import com.garvato.core.statistic.IBaseHiidoStatisticCore;

public class StarOrderStatistic {
    //hiido信息
    private static final String STAR_ORDER_EVENT_ID = "51071";
    //曝光：预约页面引导权限
    private static final String APPOINTMENT_WITH_CALENDAR_AUTHORITY_EXPOSE = "0001";
    /**
     * Codes 0001 to 0014 pair up as an exposure followed by its click; 0015 to 0018 are single
     * events with no click partner.
     */
    private static final String APPOINTMENT_WITH_CALENDAR_AUTHORITY_CLICK = "0002";

    private static final String REQUEST_AUTHORITY_AFTER_LAST_DENYED_EXPOSE = "0003";
    private static final String REQUEST_AUTHORITY_AFTER_LAST_DENYED_CLICK = "0004";

    private static final String REQUEST_AUTHORITY_AFTER_DENYED_EXPOSE = "0005";
    private static final String REQUEST_AUTHORITY_AFTER_DENYED_CLICK = "0006";

    private static final String REQUEST_AUTHORITY_EXPOSE = "0007";
    private static final String REQUEST_AUTHORITY_CLICK = "0008";

    private static final String REQUEST_AUTHORITY_AFTER_FAILED_EXPOSE = "0009";
    private static final String REQUEST_AUTHORITY_AFTER_FAILED_CLICK = "0010";

    private static final String APPOINTMENT_EXPOSE = "0011";
    private static final String APPOINTMENT_CLICK = "0012";

    private static final String APPOINTMENT_SUCCESS_TIP_EXPOSE = "0013";
    private static final String APPOINTMENT_SUCCESS_TIP_CLICK = "0014";

    private static final String APPOINTMENT_WITH_CALENDAR_AUTHORITY_AUTO_CONFIRM = "0015";
    private static final String APPOINTMENT_DENYED = "0016";

    private static final String REQUEST_AUTHORITY_AUTO_CONFIRM = "0017";
    private static final String APPOINTMENT_AUTO_CONFIRM = "0018";

    /*********************权限引导接口处理*****************************/

    /********************权限引导流程 申请日历写入权限前的页面******************************/
    public static void appointmentWithCalendarAuthorityExpose(String aid, String sceType) {
        // aid and sce_type go in exactly as given with no check, so sce_type should come from
        // getSceTypeByFrom; this report uses code 0001.
        Property pro = new Property();
        pro.putString("aid", aid);//明星aid
        pro.putString("sce_type", sceType);//进入的场景：1为开播提醒，2为下载提示，3为关注成功后
        // The core is looked up twice, once for this test and once for the send; when the lookup
        // yields null the event is simply not reported.
        if (DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class) != null) {
            ((IBaseHiidoStatisticCore) DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class))
                    .sendEventStatistic(STAR_ORDER_EVENT_ID, APPOINTMENT_WITH_CALENDAR_AUTHORITY_EXPOSE, pro);
        }
    }

    //点击申请手机日历预约权限
    public static void appointmentWithCalendarAuthorityClick(String aid) {
        // Click partner of 0001, sent as 0002 with only the aid.
        Property pro = new Property();
        pro.putString("aid", aid);
        if (DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class) != null) {
            ((IBaseHiidoStatisticCore) DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class))
                    .sendEventStatistic(STAR_ORDER_EVENT_ID, APPOINTMENT_WITH_CALENDAR_AUTHORITY_CLICK, pro);
        }
    }

    /********************申请日历权限的对话框(上次拒绝之后出现的)******************************/
    public static void requestAuthorityAfterLastDenyExpose(String aid, String sceType) {
        // Code 0003, with the same aid and scene properties as 0001; only the code tells the two
        // reports apart.
        Property pro = new Property();
        pro.putString("aid", aid);//明星aid
        pro.putString("sce_type", sceType);//进入的场景：1为开播提醒，2为下载提示，3为关注成功后
        if (DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class) != null) {
            ((IBaseHiidoStatisticCore) DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class))
                    .sendEventStatistic(STAR_ORDER_EVENT_ID, REQUEST_AUTHORITY_AFTER_LAST_DENYED_EXPOSE, pro);
        }
    }

    //点击 前往设置 申请权限
    public static void requestAuthorityAfterLastDenyClick(String aid) {
        // Code 0004, with the aid only, pairing with the 0003 exposure.
        Property pro = new Property();
        pro.putString("aid", aid);//明星aid
        if (DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class) != null) {
            ((IBaseHiidoStatisticCore) DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class))
                    .sendEventStatistic(STAR_ORDER_EVENT_ID, REQUEST_AUTHORITY_AFTER_LAST_DENYED_CLICK, pro);
        }
    }

    /********************申请日历权限的对话框(拒绝之后出现的)******************************/
    public static void requestAuthorityAfterDenyExpose(String aid, String sceType) {
        // Code 0005; its properties match 0003 exactly, so a caller must pick the right method for
        // the dialog shown.
        Property pro = new Property();
        pro.putString("aid", aid);//明星aid
        pro.putString("sce_type", sceType);//进入的场景：1为开播提醒，2为下载提示，3为关注成功后
        if (DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class) != null) {
            ((IBaseHiidoStatisticCore) DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class))
                    .sendEventStatistic(STAR_ORDER_EVENT_ID, REQUEST_AUTHORITY_AFTER_DENYED_EXPOSE, pro);
        }
    }

    //点击超级预约按钮 申请权限
    public static void requestAuthorityAfterDenyClick(String aid) {
        // Code 0006 with the aid only, the click counterpart of 0005.
        Property pro = new Property();
        pro.putString("aid", aid);//明星aid
        if (DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class) != null) {
            ((IBaseHiidoStatisticCore) DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class))
                    .sendEventStatistic(STAR_ORDER_EVENT_ID, REQUEST_AUTHORITY_AFTER_DENYED_CLICK, pro);
        }
    }

    /********************申请日历权限的对话框(第一次申请日历权限出现的)******************************/
    public static void requestAuthorityExpose(String aid, String sceType) {
        // Code 0007, carrying both the aid and the scene string.
        Property pro = new Property();
        pro.putString("aid", aid);//明星aid
        pro.putString("sce_type", sceType);//进入的场景：1为开播提醒，2为下载提示，3为关注成功后
        if (DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class) != null) {
            ((IBaseHiidoStatisticCore) DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class))
                    .sendEventStatistic(STAR_ORDER_EVENT_ID, REQUEST_AUTHORITY_EXPOSE, pro);
        }
    }

    //点击手机日历
    public static void requestAuthorityClick(String aid) {
        // Code 0008, aid only, answering the 0007 exposure.
        Property pro = new Property();
        pro.putString("aid", aid);//明星aid
        if (DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class) != null) {
            ((IBaseHiidoStatisticCore) DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class))
                    .sendEventStatistic(STAR_ORDER_EVENT_ID, REQUEST_AUTHORITY_CLICK, pro);
        }
    }

    /********************申请日历权限的对话框(申请失败之后出现的)******************************/
    public static void requestAuthorityAfterFailedExpose(String aid, String sceType) {
        // Code 0009, with aid and scene, like the other dialog exposures.
        Property pro = new Property();
        pro.putString("aid", aid);//明星aid
        pro.putString("sce_type", sceType);//进入的场景：1为开播提醒，2为下载提示，3为关注成功后
        if (DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class) != null) {
            ((IBaseHiidoStatisticCore) DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class))
                    .sendEventStatistic(STAR_ORDER_EVENT_ID, REQUEST_AUTHORITY_AFTER_FAILED_EXPOSE, pro);
        }
    }

    //点击 前往设置
    public static void requestAuthorityAfterFailedClick(String aid) {
        // Code 0010, aid only, closing the 0009 pair.
        Property pro = new Property();
        pro.putString("aid", aid);//明星aid
        if (DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class) != null) {
            ((IBaseHiidoStatisticCore) DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class))
                    .sendEventStatistic(STAR_ORDER_EVENT_ID, REQUEST_AUTHORITY_AFTER_FAILED_CLICK, pro);
        }
    }

    /*********************预约和审核事件处理*****************************/
    /********************未预约状态，关注完成之后提示去预约的文案******************************/
    public static void appointmentExpose(String aid, String sceType) {
        // Code 0011 with aid and scene; it is the exposure for the appointment prompt pair.
        Property pro = new Property();
        pro.putString("aid", aid);//明星aid
        pro.putString("sce_type", sceType);//进入的场景：1为开播提醒，2为下载提示，3为关注成功后
        if (DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class) != null) {
            ((IBaseHiidoStatisticCore) DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class))
                    .sendEventStatistic(STAR_ORDER_EVENT_ID, APPOINTMENT_EXPOSE, pro);
        }
    }

    /**
     * 预约按钮点击
     */
    public static void appointmentClick(String aid) {
        // Code 0012 with the aid only, the click partner of 0011.
        Property pro = new Property();
        pro.putString("aid", aid);//明星aid
        if (DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class) != null) {
            ((IBaseHiidoStatisticCore) DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class))
                    .sendEventStatistic(STAR_ORDER_EVENT_ID, APPOINTMENT_CLICK, pro);
        }
    }

    //转成标准预约后的提示文案曝光
    public static void appointmentSuccessTipExpose(String aid) {
        // Code 0013; unlike the other exposures it takes no scene, so only the aid is sent.
        Property pro = new Property();
        pro.putString("aid", aid);//明星aid
        if (DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class) != null) {
            ((IBaseHiidoStatisticCore) DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class))
                    .sendEventStatistic(STAR_ORDER_EVENT_ID, APPOINTMENT_SUCCESS_TIP_EXPOSE, pro);
        }
    }

    //转成标准预约后的提示文案点击
    public static void appointmentSuccessTipClick(String aid) {
        // Code 0014, aid only, pairing with 0013.
        Property pro = new Property();
        pro.putString("aid", aid);//明星aid
        if (DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class) != null) {
            ((IBaseHiidoStatisticCore) DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class))
                    .sendEventStatistic(STAR_ORDER_EVENT_ID, APPOINTMENT_SUCCESS_TIP_CLICK, pro);
        }
    }

    //审核后直接变成预约
    public static void appointmentWithCalendarAuthorityAutoConfirm(String aid, String sceType) {
        // Code 0015, the only one of the last four events that also carries sce_type.
        Property pro = new Property();
        pro.putString("aid", aid);//明星aid
        pro.putString("sce_type", sceType);//进入的场景：1为开播提醒，2为下载提示，3为关注成功后
        if (DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class) != null) {
            ((IBaseHiidoStatisticCore) DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class))
                    .sendEventStatistic(STAR_ORDER_EVENT_ID, APPOINTMENT_WITH_CALENDAR_AUTHORITY_AUTO_CONFIRM, pro);
        }
    }

    /**
     * Code 0016 with the aid only; it has no paired click code.
     */
    public static void appointmentDenyed(String aid) {
        Property pro = new Property();
        pro.putString("aid", aid);//明星aid
        if (DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class) != null) {
            ((IBaseHiidoStatisticCore) DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class))
                    .sendEventStatistic(STAR_ORDER_EVENT_ID, APPOINTMENT_DENYED, pro);
        }
    }


    //申请授权后直接开启自动预约授权
    public static void requestAuthorityAutoConfirm(String aid) {
        // Code 0017, aid only.
        Property pro = new Property();
        pro.putString("aid", aid);//明星aid
        if (DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class) != null) {
            ((IBaseHiidoStatisticCore) DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class))
                    .sendEventStatistic(STAR_ORDER_EVENT_ID, REQUEST_AUTHORITY_AUTO_CONFIRM, pro);
        }
    }

    //审核通过的直接变成预约状态
    public static void appointmentAutoConfirm(String aid) {
        // Code 0018, aid only, the highest code sent under event 51071.
        Property pro = new Property();
        pro.putString("aid", aid);//明星aid
        if (DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class) != null) {
            ((IBaseHiidoStatisticCore) DartsApi.getDartsNullable(IBaseHiidoStatisticCore.class))
                    .sendEventStatistic(STAR_ORDER_EVENT_ID, APPOINTMENT_AUTO_CONFIRM, pro);
        }
    }

    /****************************来源到场景值的映射******************************/
    public static String getSceTypeByFrom(int from) {
        // Only 1 and 2 map to themselves; every other value, including 0, 3 and negatives, falls
        // to "3", so from 7 yields "3".
        String sce;
        switch (from) {
            case 1:
                sce = "1";//开播提醒
                break;
            case 2:
                sce = "2";//下载提示
                break;
            default:
                sce = "3";//关注成功后
                break;
        }
        return sce;
    }
}
