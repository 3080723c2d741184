package com.garvato.core.live.livedata;

import java.util.List;

/**
 *
 * 资源文件解析监听
 */
public interface IDataParseListener {

    /**
     * 资源文件解析成功后调用
     * @param lineData 解析结果
     * @param pageId 页面id
     * */
    public void onParseResult(List<LineData> lineData, int pageId);

    /**
     * 资源文件解析错误调用
     * @param code 错误编码
     * @param pageId 页面id
     * */
    public void onParseError(int code, int pageId);
}
