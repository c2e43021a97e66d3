// Stand-in for the Umeng Huawei push channel (not served here; vendor push is not rebuilt): registers nothing.
package org.android.agoo.huawei;

import android.content.Context;

public class HuaWeiRegister {

    public static void register(Context context) {
    }
}
