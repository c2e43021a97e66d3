// Stand-in for EasyPhotos' Type (library not served here): the media kinds a picker may show.
package com.huantansheng.easyphotos.constant;

public class Type {

    public static String image() {
        return "image";
    }
}
