package cn.tellazo.weishunyoupin.common.entity;

import java.io.Serializable;
import java.util.Objects;

/**
 * An area the user browses by. Two entries are equal when city and area match; province and the
 * located-icon flag are ignored.
 */
public class AreaEntity implements Serializable {
    public String province;
    public String city;
    public String area;
    public boolean showIcon;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AreaEntity)) return false;
        AreaEntity that = (AreaEntity) o;
        return Objects.equals(city, that.city) && Objects.equals(area, that.area);
    }

    @Override
    public int hashCode() {
        return Objects.hash(city, area);
    }
}
