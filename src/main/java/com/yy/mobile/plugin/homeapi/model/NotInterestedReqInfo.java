/*
 * Serializable request data for marking an item not interesting: boxed user id, position, page,
 * token, a list of Uint64 values and extra string pairs.
 */
package com.yy.mobile.plugin.homeapi.model;

import com.yy.mobile.yyprotocol.core.Uint64;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotInterestedReqInfo implements Serializable {

    /**
     * A fixed serialVersionUID lets Java serialization accept streams written with this same
     * value.
     */
    private static final long serialVersionUID = 1934569708604814144L;
    public Long uid;
    public int position;
    public int page;
    public String token;
    //当前轮播直播列表中主播的直播，点播信息
    public List<Uint64> others;
    /**
     * Stays empty with the five-argument constructor; the six-argument one replaces it with the
     * caller's map reference, which may be null.
     */
    public Map<String, String> extendInfo = new HashMap<>();


    public NotInterestedReqInfo(Long uid, int position, int page, String token, List<Uint64> others) {
        this.uid = uid;
        this.position = position;
        this.page = page;
        this.token = token;
        this.others = others;
    }

    public NotInterestedReqInfo(Long uid, int position, int page, String token, List<Uint64> others, Map<String, String> extendInfo) {
        this.uid = uid;
        this.position = position;
        this.page = page;
        this.token = token;
        this.others = others;
        this.extendInfo = extendInfo;
    }
}
