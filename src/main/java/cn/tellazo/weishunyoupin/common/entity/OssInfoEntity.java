package cn.tellazo.weishunyoupin.common.entity;

/**
 * STS credentials and target bucket for OSS uploads.
 */
public class OssInfoEntity {
    public String endpoint;
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    public String bucketName;
}
