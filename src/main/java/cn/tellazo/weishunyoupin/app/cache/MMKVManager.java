/*
 * Reads and writes a few flags and objects through static methods on the default MMKV instance.
 * Objects go through putJson and getJson: null removes the key, a missing key reads as null, and
 * stored JSON is parsed back into the requested type. A location fix is flattened to a string map,
 * and the recent-area list is rewritten whole on each add.
 */
package cn.tellazo.weishunyoupin.app.cache;

import cn.tellazo.weishunyoupin.common.entity.AreaEntity;
import cn.tellazo.weishunyoupin.common.entity.OssInfoEntity;
import cn.tellazo.weishunyoupin.home.model.entity.PublishQRCodeEntity;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * App settings kept in the default MMKV; objects are stored as JSON.
 */
public class MMKVManager {

    /**
     * These strings are the stored names; renaming one makes existing saved values unreachable.
     */
    private static final String KEY_ACCEPT_RULE = "user_accept_rule";
    private static final String KEY_PUBLISH_QR_CODE = "publish_qr_code";
    private static final String KEY_LOCATION_DIALOG_SHOWN = "location_request_dialog_shown";
    private static final String KEY_CURRENT_AREA = "current_area";
    private static final String KEY_LAST_LOCATION = "last_location";
    private static final String KEY_SELECTED_AREAS = "selected_areas";
    private static final String KEY_OSS_INFO = "oss_info";

    private static final Gson GSON = new Gson();

    private static MMKV mmkv() {
        // MMKV must be initialised before this is used.
        return MMKV.defaultMMKV();
    }

    private static void putJson(String key, Object value) {
        if (value == null) {
            mmkv().removeValueForKey(key);
        } else {
            mmkv().encode(key, GSON.toJson(value));
        }
    }

    private static <T> T getJson(String key, java.lang.reflect.Type type) {
        // The null default tells an absent key apart from a stored string.
        String json = mmkv().decodeString(key, null);
        return json == null ? null : GSON.fromJson(json, type);
    }

    public static boolean isUserAcceptRule() {
        // False until set, so a fresh install reports the rules as not accepted.
        return mmkv().decodeBool(KEY_ACCEPT_RULE, false);
    }

    public static void setUserAcceptRule(boolean accept) {
        mmkv().encode(KEY_ACCEPT_RULE, accept);
    }

    public static void savePublishQRCode(PublishQRCodeEntity entity) {
        putJson(KEY_PUBLISH_QR_CODE, entity);
    }

    public static PublishQRCodeEntity getPublishQRCodeEntity() {
        return getJson(KEY_PUBLISH_QR_CODE, PublishQRCodeEntity.class);
    }

    public static boolean locationRequestDialogShown() {
        return mmkv().decodeBool(KEY_LOCATION_DIALOG_SHOWN, false);
    }

    public static void setLocationRequestDialogShown(boolean shown) {
        mmkv().encode(KEY_LOCATION_DIALOG_SHOWN, shown);
    }

    /**
     * Until an area is chosen or located, the default area 深圳市-龙华区 is returned, never null.
     */
    public static AreaEntity getCurrentArea() {
        AreaEntity area = getJson(KEY_CURRENT_AREA, AreaEntity.class);
        if (area == null) {
            // Built fresh on each call and never saved, so it remains the fallback until
            // setCurrentArea stores an area.
            area = new AreaEntity();
            area.province = "广东省";
            area.city = "深圳市";
            area.area = "龙华区";
        }
        return area;
    }

    public static void setCurrentArea(AreaEntity area) {
        putJson(KEY_CURRENT_AREA, area);
    }

    /**
     * Keeps province, city, district and coordinates of the fix; null clears it.
     */
    public static void saveLastLocation(AMapLocation location) {
        if (location == null) {
            putJson(KEY_LAST_LOCATION, null);
            return;
        }
        // Stored as a map of strings instead of the location object, so accuracy, time and other
        // fields are dropped.
        HashMap<String, String> map = new HashMap<>();
        map.put("province", location.getProvince());
        map.put("city", location.getCity());
        map.put("district", location.getDistrict());
        map.put("latitude", String.valueOf(location.getLatitude()));
        map.put("longitude", String.valueOf(location.getLongitude()));
        putJson(KEY_LAST_LOCATION, map);
    }

    public static AMapLocation getLastLocation() {
        HashMap<String, String> map = getJson(KEY_LAST_LOCATION, new TypeToken<HashMap<String, String>>() {
        }.getType());
        if (map == null) {
            return null;
        }
        // Rebuilt under the provider name "cache"; only the five saved fields are set.
        AMapLocation location = new AMapLocation("cache");
        location.setProvince(map.get("province"));
        location.setCity(map.get("city"));
        location.setDistrict(map.get("district"));
        // Coordinates come back through Double.parseDouble of the text written by String.valueOf,
        // so "22.65" becomes 22.65 again.
        location.setLatitude(Double.parseDouble(map.get("latitude")));
        location.setLongitude(Double.parseDouble(map.get("longitude")));
        return location;
    }

    /**
     * Most recent first; an area already in the list moves to the front. The located-area icon
     * flag is not kept.
     */
    public static void addSelectedArea(AreaEntity area) {
        ArrayList<AreaEntity> areas = getSelectedAreas();
        if (areas == null) {
            areas = new ArrayList<>();
        }
        // The Gson round trip copies the area, so clearing showIcon leaves the caller's object
        // unchanged.
        AreaEntity entry = GSON.fromJson(GSON.toJson(area), AreaEntity.class);
        entry.showIcon = false;
        // Removal uses AreaEntity.equals, which decides what counts as the same area; for example,
        // [B, A] plus A becomes [A, B].
        areas.remove(entry);
        areas.add(0, entry);
        putJson(KEY_SELECTED_AREAS, areas);
    }

    public static ArrayList<AreaEntity> getSelectedAreas() {
        // Returns null, not an empty list, when nothing has been added yet.
        return getJson(KEY_SELECTED_AREAS, new TypeToken<ArrayList<AreaEntity>>() {
        }.getType());
    }

    /**
     * Null until OSS credentials have been stored under "oss_info".
     */
    public static OssInfoEntity getOssInfo() {
        return getJson(KEY_OSS_INFO, OssInfoEntity.class);
    }
}
