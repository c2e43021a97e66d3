// Stand-in for Umeng push's alias callback (this API is not served here).
package com.umeng.message.api;

public interface UPushAliasCallback {

    void onMessage(boolean isSuccess, String message);
}
