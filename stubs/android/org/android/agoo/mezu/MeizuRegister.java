// Stand-in for the Umeng Meizu push channel (not served here; vendor push is not rebuilt): registers nothing.
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {

    public static void register(Context context, String appId, String appKey) {
    }
}
