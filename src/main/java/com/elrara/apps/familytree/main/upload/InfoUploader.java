/*
 * Sends a request to the /v1/info_upload.json path through ApiRequest, adding no parameters here.
 */
package com.elrara.apps.familytree.main.upload;

import android.content.Context;

import com.elrara.apps.familytree.net.ApiRequest;

public class InfoUploader {
    public static void uploadInfo(Context context) {
        ApiRequest.create(context, "/v1/info_upload.json").send();
    }
}
