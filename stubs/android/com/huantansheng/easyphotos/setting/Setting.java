// Stand-in for EasyPhotos' Setting (library not served here): settings shared by the picker screens.
package com.huantansheng.easyphotos.setting;

import com.huantansheng.easyphotos.engine.ImageEngine;

public class Setting {

    public static ImageEngine imageEngine;
}
