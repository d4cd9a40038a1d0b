/*
 * Starts loading the relation table through the FamilyConfig singleton, which reports completion
 * later through its listener, then starts the info upload with the same context.
 */
package com.elrara.apps.familytree.main.setup;

import android.content.Context;

import com.elrara.apps.familytree.main.upload.InfoUploader;
import com.elrara.apps.familytree.relation2.FamilyConfig;

/**
 * Run at the main screen's start: loads the relation table and sends the info upload.
 */
public class AppSetup {
    public static void init(Context context) {
        FamilyConfig.getInstance().loadConfig(context);
        InfoUploader.uploadInfo(context);
    }
}
