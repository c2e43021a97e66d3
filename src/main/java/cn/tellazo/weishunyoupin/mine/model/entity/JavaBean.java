/*
 * Gives subclasses a reflective toString that lists each collected field as name=value on its own
 * line.
 */
package cn.tellazo.weishunyoupin.mine.model.entity;

import cn.tellazo.base.utils.LogUtils;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JavaBean implements Serializable {
    private static final long serialVersionUID = -6111323241670458039L;

    @Override
    public String toString() {
        // Every field declared on the runtime class is taken, private and static ones included,
        // then only the public or protected fields of each superclass.
        List<Field> fields = new ArrayList<>();
        // 得到类对象
        Class<?> clazz = this.getClass();
        // 得到本类字段
        fields.addAll(Arrays.asList(clazz.getDeclaredFields()));
        // 得到继承类字段
        StringBuilder text = new StringBuilder();
        // The walk ends after Object's fields are read, so for a direct subclass the loop scans
        // JavaBean and then Object.
        while (clazz != Object.class) {
            clazz = clazz.getSuperclass();
            Field[] superFields = clazz.getDeclaredFields();
            for (Field field : superFields) {
                if (Modifier.isPublic(field.getModifiers()) || Modifier.isProtected(field.getModifiers())) {
                    fields.add(field);
                }
            }
        }
        // 迭代字段
        for (Field field : fields.toArray(new Field[fields.size()])) {
            // 字段名
            String fieldName = field.getName();
            try {
                // 字段值
                Object fieldVal = field.get(this);
                // 字段名
                text.append(fieldName).append("=").append(fieldVal).append("\n");
            } catch (IllegalAccessException e) {
                // A field the reflective get may not read is logged and left out, so the text can
                // be shorter than the field list.
                LogUtils.e(e);
            }
        }
        return text.toString();
    }
}
