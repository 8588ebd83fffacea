// Stand-in for PictureSelector 2.x's PictureSelectionModel: the request's options, and forResult, which starts Android's pick or camera intent.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * mimeType, sizeMultiplier, the camera path and free-style crop are ignored, and no crop screen
 * opens, unlike PictureSelector, which crops before answering.
 */
public final class PictureSelectionModel {
    private final Activity activity;
    private final boolean camera;
    private final int mimeType;
    private int selectionMode = 2;
    private float sizeMultiplier = 1f;
    private String outputCameraPath;
    private boolean enableCrop;
    private boolean freeStyleCropEnabled;

    PictureSelectionModel(Activity activity, int mimeType, boolean camera) {
        this.activity = activity;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float sizeMultiplier) {
        this.sizeMultiplier = sizeMultiplier;
        return this;
    }

    public PictureSelectionModel setOutputCameraPath(String outputCameraPath) {
        this.outputCameraPath = outputCameraPath;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        this.freeStyleCropEnabled = freeStyleCropEnabled;
        return this;
    }

    /** Starts the gallery (ACTION_PICK, image/*) or the camera (ACTION_IMAGE_CAPTURE) for a result. */
    public void forResult(int requestCode) {
        Intent intent;
        if (camera) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            if (selectionMode == 2) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        PictureSelector.requested(activity.getApplicationContext(), enableCrop, selectionMode == 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
