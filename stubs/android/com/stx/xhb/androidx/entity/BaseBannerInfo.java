// Stand-in for XBanner's BaseBannerInfo (library not served here): one banner item.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {

    Object getXBannerUrl();

    String getXBannerTitle();
}
