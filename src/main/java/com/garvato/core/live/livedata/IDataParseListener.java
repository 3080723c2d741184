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
     * @param hasPageable 首页：有可分页模块为 1；加载更多：最后一页为 1
     * */
    public void onParseResult(List<LineData> lineData, int hasPageable);

    /**
     * 资源文件解析错误调用
     * @param code 错误编码
     * @param hasPageable 总是 -1
     * */
    public void onParseError(int code, int hasPageable);
}
