/*
 * Holds one upload's int status, its local file path and the resulting url.
 */
package cn.tellazo.weishunyoupin.mine.model.entity;

public class UploadFileEntity {

    public int status;
    public String filePath;
    public String url;
}
