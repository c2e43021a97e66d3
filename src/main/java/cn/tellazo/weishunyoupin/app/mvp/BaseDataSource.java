package cn.tellazo.weishunyoupin.app.mvp;

/**
 * 数据源
 */
public interface BaseDataSource {
}
