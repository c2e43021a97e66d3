package cn.tellazo.weishunyoupin.utils;

public class StringUtil {

    /**
     * Masks the middle four digits of a phone number, e.g. 13812345678 becomes 138****5678.
     * Numbers shorter than 11 characters are returned as they are; null becomes "".
     */
    public static String getShowMobileString(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
