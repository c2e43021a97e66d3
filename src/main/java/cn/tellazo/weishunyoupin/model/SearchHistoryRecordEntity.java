/*
 * Wraps one past search term, kept in the single key field.
 */
package cn.tellazo.weishunyoupin.model;

/**
 * 搜索的历史记录的实体
 */
public class SearchHistoryRecordEntity {
    public String key;
}
