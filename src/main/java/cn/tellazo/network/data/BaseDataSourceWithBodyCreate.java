/*
 * Serializes any object to JSON with a fresh Gson, logs the text, and wraps it in an
 * application/json OkHttp request body.
 */
package cn.tellazo.network.data;

import android.util.Log;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BaseDataSourceWithBodyCreate {

    protected RequestBody createRequest(Object object) {
        Gson gson = new Gson();
        String json = gson.toJson(object);
        Log.d("createRequest", json);
        return RequestBody.create(MediaType.parse("application/json"), json);
    }

}
