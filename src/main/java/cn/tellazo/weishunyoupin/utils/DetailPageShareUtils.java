/*
 * Builds a share link for a detail page by choosing a base URL from the page type and appending
 * the detail id. The switch overrides the default base only for the listed types, so nothing else
 * decides which page is used.
 */
package cn.tellazo.weishunyoupin.utils;

public class DetailPageShareUtils {

    /**
     * 获取对应type的分享链接
     * 1 商品
     * 2 招聘
     * 3 积分商品
     * 4 合作
     * 5 保洁
     * 6 搬家
     * @param type 页面类型
     * @param id   详情id
     * @return 分享链接
     */
    public static String getDetailPageShareUrl(int type,String id) {

        // The commodity page is the default, so type 1 and any unlisted value, such as 0 or 7,
        // fall through to it.
        String url = "https://web.app.example/#/pages/commodity/index/?id=";
        switch (type) {
            case 2:
                url = "https://web.app.example/#/pages/recruit/index/?id=";
                break;
            case 3:
                url = "https://web.app.example/#/pages/integral-goods/index/?id=";
                break;
            case 4:
                url = "https://web.app.example/#/pages/planetary-cooperation/index/?id=";
                break;
            case 5:
                url = "https://web.app.example/#/pages/clean/index/?id=";
                break;
            case 6:
                url = "https://web.app.example/#/pages/moving-service/index/?id=";
                break;
        }

        // The id is appended unchanged; for type 3 and id "42" the result is the integral-goods
        // base followed by 42, and a null id gives a URL ending in "null".
        return url + id;
    }

}
