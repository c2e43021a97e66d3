/*
 * Holds one question as public strings: an id, a title and its details text.
 */
package cn.tellazo.weishunyoupin.mine.model.entity;

public class QuestionEntity {
    public String id;
    public String title;
    public String details;
}
