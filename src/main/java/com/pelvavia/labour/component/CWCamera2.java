/*
 * Camera preview surface that hands all camera work to a Camera2Provider. The attribute
 * constructor reads a camera id and an orientation from the Camera2View styleable, builds the
 * provider and binds this texture to that camera. The public methods only forward to the provider;
 * initCamera binds the stored camera id to the texture again.
 */
package com.pelvavia.labour.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.TextureView;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.sign.Camera2Provider;

public class CWCamera2 extends TextureView {

    private Camera2Provider provider;

    private int cameraid;
    private int orientation;

    private Context context;

    /**
     * Only the attribute constructor creates the provider, so the forwarding methods rely on the
     * view being built with attributes, as when it is inflated from XML.
     */
    public CWCamera2(Context context) {
        super(context);
    }

    public CWCamera2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Camera2View);
        // Reads the styleable's first and second entries by index, and each falls back to 0 when
        // it is not set.
        cameraid = typedArray.getInt(0, 0);
        orientation = typedArray.getInt(1, 0);
        provider = new Camera2Provider(context, true);
        provider.initTexture(this, cameraid);
    }

    //start camera
    public void startPreview() {
        provider.startPreview();
    }

    public void captureInRecord() {
        provider.captureImageInRecord();
    }

    public void capture() {
        provider.captureImage();
    }

    public void setCameraOpenCallback(Camera2Provider.CameraOpenCallback cameraOpenCallback) {
        provider.setCameraOpenCallback(cameraOpenCallback);
    }

    //stop video record
    public void stopRecord() {
        provider.stopVideoRecord();
    }

    //stop camera
    public void stopPreview() {
        provider.stopPreview();
    }

    public void releaseCamera() {
        provider.closeCamera();
    }

    /**
     * Repeats the constructor's binding with the same camera id, so the camera can be set up again
     * on this view.
     */
    public void initCamera() {
        provider.initTexture(this, cameraid);
    }

    public void setCaptureImageCallBack(Camera2Provider.CaptureImageCallback callBack){
        provider.setCaptureImageCallback(callBack);
    }

}
