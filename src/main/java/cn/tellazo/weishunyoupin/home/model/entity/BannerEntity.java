/*
 * Banner item for the XBanner library, where getXBannerUrl supplies image and getXBannerTitle
 * supplies name, which starts as an empty string rather than null.
 */
package cn.tellazo.weishunyoupin.home.model.entity;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.io.Serializable;

public class BannerEntity implements BaseBannerInfo, Serializable {
    public String id;
    public String name = "";
    public String image;
    public int type;
    public String commodityId;

    @Override
    public Object getXBannerUrl() {
        return image;
    }

    @Override
    public String getXBannerTitle() {
        return name;
    }
}
