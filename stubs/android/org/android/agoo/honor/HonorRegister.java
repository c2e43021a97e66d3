// Stand-in for the Umeng Honor push channel (not served here; vendor push is not rebuilt): registers nothing.
package org.android.agoo.honor;

import android.content.Context;

public class HonorRegister {

    public static void register(Context context) {
    }
}
