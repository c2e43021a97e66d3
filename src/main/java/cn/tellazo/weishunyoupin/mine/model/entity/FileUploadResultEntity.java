/*
 * Plain holder of a success flag, a filePath and a url; it is not a response subclass.
 */
package cn.tellazo.weishunyoupin.mine.model.entity;

public class FileUploadResultEntity {
    public boolean success;
    public String filePath;
    public String url;

}
