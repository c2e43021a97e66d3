/*
 * Meizu push receiver subclass adding nothing to the inherited behavior.
 */
package cn.tellazo.weishunyoupin;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MfrMzMessageReceiver extends MeizuPushReceiver {
}
