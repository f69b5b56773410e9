/*
 * Opens a camera chosen by lens facing, shows its preview in a TextureView and delivers still
 * frames as Bitmaps. initTexture must run first: once the texture surface exists it calls
 * openCamera, which picks a preview size, sizes the texture buffer and an ImageReader to match,
 * and opens the device. onOpened then reports success through CameraOpenCallback, after which
 * startPreview builds a session holding both the preview and reader surfaces. captureImage and
 * captureImageInRecord send single requests to the reader, whose listener decodes the JPEG,
 * rotates it and hands it to CaptureImageCallback. mSession, mCameraDevice and mImageReader are
 * shared by all these steps and released by closeCamera.
 */
package com.pelvavia.labour.component.sign;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;

import androidx.core.app.ActivityCompat;

import com.common.utils.utils.log.LogUtil;
import com.pelvavia.labour.utils.ImageUtils;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * 描述: Camera2 视频截取帧
 */
public class Camera2Provider {
    private boolean isVertical;
    private Context mContext;

    private CameraOpenCallback cameraOpenCallback;

    public void setCameraOpenCallback(CameraOpenCallback cameraOpenCallback) {
        this.cameraOpenCallback = cameraOpenCallback;
    }


    /**
     * Receives each decoded and rotated frame; if it is still null when a frame arrives, the frame
     * is decoded and then dropped.
     */
    private CaptureImageCallback captureImageCallback;

    public void setCaptureImageCallback(CaptureImageCallback captureImageCallback) {
        this.captureImageCallback = captureImageCallback;
    }

    public Camera2Provider(Context mContext, boolean isVertical) {
        this.mContext = mContext;
        this.isVertical = isVertical;
    }

    private TextureView mTextureView;
    private ImageReader mImageReader;

    private CameraDevice mCameraDevice; //当前打开的 相机
    private String mCameraIdStr;         //相机ID
    /**
     * Matched against LENS_FACING values, not against the camera ID strings kept in mCameraIdStr.
     */
    private int mCameraId; // 0 前置，1 后置
    private Handler mCameraHandler;

    /**
     * Stores the opened device for startPreview and the capture methods; disconnect and error only
     * close the device and send no callback.
     */
    private CameraDevice.StateCallback mStateCallback = new CameraDevice.StateCallback() {

        @Override
        public void onOpened(CameraDevice camera) {
            mCameraDevice = camera;
            if (cameraOpenCallback != null) {
                cameraOpenCallback.openState(true);
            }
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            camera.close();
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            camera.close();
        }
    };

    /**
     * The camera opens only once the texture's surface exists, because openCamera sets that
     * SurfaceTexture's buffer size; a size change runs the whole open again with the new
     * dimensions.
     */
    public void initTexture(TextureView textureView, int cameraId) {
        this.mTextureView = textureView;
        this.mCameraId = cameraId;
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                LogUtil.i("onSurface", "onSurfaceTextureAvailable");
                openCamera(width, height, cameraId);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                LogUtil.i("onSurface", "onSurfaceTextureSizeChanged");
                openCamera(width, height, cameraId);
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                LogUtil.i("onSurface", "closeCamera");

                closeCamera();
                // Returning false tells TextureView not to release the SurfaceTexture itself.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
    }

    /**
     * Chosen by getOptimalSize and used for both the texture buffer and the ImageReader, so
     * preview and captured frames share one resolution.
     */
    private Size previewSize; //预览大小 宽，高
    /**
     * Scans every camera; when several have the requested facing, the last one with a stream map
     * wins, since each match overwrites previewSize and mCameraIdStr.
     */
    private void openCamera(int width, int height, int cameraId) {
        CameraManager cameraManager = (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);
        try {
            String[] cameraIdList = cameraManager.getCameraIdList();
            for (String cameraId1 : cameraIdList) {
                CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId1);
                Integer facing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == cameraId) {
                    StreamConfigurationMap map = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    if (map != null) {
                        previewSize = getOptimalSize(map.getOutputSizes(SurfaceTexture.class), width, height);
                        mCameraIdStr = cameraId1;
                    }
                }
            }
            // Without the CAMERA permission the method returns before opening anything and without
            // calling cameraOpenCallback.
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            mTextureView.getSurfaceTexture().setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());

            // A size change reopens through here, so the reader from the previous open is closed
            // before a new one replaces it.
            if (mImageReader != null) {
                mImageReader.close();
            }
            // JPEG reader holding at most two images; the listener's acquireLatestImage discards
            // older pending ones.
            mImageReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(), ImageFormat.JPEG, 2);
            mImageReader.setOnImageAvailableListener(mOnImageAvailableListener, mCameraHandler);

            cameraManager.openCamera(mCameraIdStr, mStateCallback, mCameraHandler);
        } catch (Exception e) {
            e.printStackTrace();
            if (cameraOpenCallback != null) {
                cameraOpenCallback.openState(false);
            }
        }
    }

    private CameraCaptureSession mSession;
    private CaptureRequest.Builder mPreviewBuilder;
    private CaptureRequest.Builder mCaptureBuilder; //捕获静态图片
    private CaptureRequest.Builder mRecordBuilder; // 录像
    private Surface previewSurface;

    /**
     * Needs onOpened to have run and openCamera to have created mImageReader, otherwise the
     * exception is only logged. Each call makes a new Surface, request and session, which is how
     * preview resumes after a still capture.
     */
    public synchronized void startPreview() {
        try {
            if (mSession != null) {
                LogUtil.i("onSurface", mSession.isReprocessable() + "");
            }
            previewSurface = new Surface(mTextureView.getSurfaceTexture());
            //是预览
            mPreviewBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            mPreviewBuilder.addTarget(previewSurface);
            // Both surfaces join the session so capture requests can target the reader without
            // reconfiguring; the preview request targets only the texture, so the reader gets
            // frames only from capture requests.
            mCameraDevice.createCaptureSession(Arrays.asList(previewSurface, mImageReader.getSurface()), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    mSession = session;
                    // 设置自动曝光模式
                    mPreviewBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE);

                    //自动曝光，自动闪光
                    mPreviewBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
                    // The second CONTROL_AE_MODE set overwrites the first, so this request carries
                    // ON_AUTO_FLASH.
                    CaptureRequest build = mPreviewBuilder.build();
                    try {
                        // 重复请求预览帧，持续显示到屏幕上
                        mSession.setRepeatingRequest(build, null, mCameraHandler);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    LogUtil.i("onSurface", session.toString());
                }
            }, mCameraHandler);

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i("onSurface", e.toString());
        }
    }

    public void stopPreview() {
        if (mSession != null) {
            try {
                mSession.stopRepeating();
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pauses the repeating preview so the still request runs alone, then restarts preview from
     * onCaptureCompleted; the image itself arrives separately through mOnImageAvailableListener.
     */
    public void captureImage() {
        if (mSession != null) {
            try {
                mSession.stopRepeating();
                // The builder is created once and reused; captureImageInRecord replaces it with a
                // video-snapshot builder, which later calls here then reuse.
                if (mCaptureBuilder == null) {
                    mCaptureBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
                    //JPEG 方向
                    mCaptureBuilder.set(CaptureRequest.JPEG_ORIENTATION, 0);
                    mCaptureBuilder.addTarget(mImageReader.getSurface());
                }
                CaptureRequest build = mCaptureBuilder.build();
                mSession.capture(build, new CameraCaptureSession.CaptureCallback() {
                    @Override
                    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
                        super.onCaptureCompleted(session, request, result);
                        startPreview();
                    }
                }, mCameraHandler);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Leaves any repeating request running and sends one video-snapshot request to the reader,
     * with no completion callback.
     */
    public void captureImageInRecord() {
        if (mSession != null) {
            try {
                mCaptureBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_VIDEO_SNAPSHOT);
                mCaptureBuilder.addTarget(mImageReader.getSurface());
                CaptureRequest build = mCaptureBuilder.build();

                mSession.capture(build, null, mCameraHandler);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Stops repeating and discards queued requests but keeps the session and device open.
     */
    public void stopVideoRecord() {
       if(mSession!=null){
           try {
               mSession.stopRepeating();
               mSession.abortCaptures();
           }catch (Exception e) {
               e.printStackTrace();
           }
       }
    }

    /**
     * Requests are stopped before the session closes, the session closes before the device, and
     * the reader goes last; openCamera creates a new reader on the next open.
     */
    public void closeCamera() {
        LogUtil.i("onSurface", "closeCamera");
        if (mCameraDevice != null) {
            if (mSession != null) {
                try {
                    mSession.stopRepeating();
                    mSession.abortCaptures();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (mSession != null) {
                mSession.close();
                mSession = null;
            }
            mCameraDevice.close();

        }
        if (mImageReader != null) {
            mImageReader.close();
            mImageReader = null;
        }
    }


    /**
     * Sizes are compared as landscape against a portrait view: size width/height against view
     * height/width, and size height against view width. Example: a 1080×1920 view gives target
     * 1920/1080 ≈ 1.778; 1920×1080 has ratio 1.778, within 0.1, and height gap |1080−1080| = 0, so
     * it wins; 1280×720 also passes the ratio test but its gap is 360.
     */
    private static Size getOptimalSize(Size[] sizeMap, int width, int height) {
        //先查找preview中是否存在与surfaceview相同宽高的尺寸
        //得到与传入的宽高比最接近的size
        double previewDisparity = Double.MAX_VALUE;
        Size previewSize = null;
        boolean isFindRatio = false;
        double targetRatio = (double) height / width;// 1080/1920  =0.5625 (不用特意换成高宽,格式化一致即可)
        for (Size size : sizeMap) {
            double ratio = (double) size.getWidth() / size.getHeight(); //1280/720 = 1.777
            if (Math.abs(ratio - targetRatio) > 0.1) {
                continue;
            }
            //系统返回的surface size是与w,h反的 所以用h
            if (Math.abs(size.getHeight() - width) < previewDisparity) {
                previewSize = size;
                isFindRatio = true;
                previewDisparity = Math.abs(size.getHeight() - width);
            }
        }

        // If no size came within 0.1 of the ratio, fall back to the height closest to the view
        // width, whatever its shape.
        if (!isFindRatio) {
            for (Size size : sizeMap) {
                if (Math.abs(size.getHeight() - width) < previewDisparity) {
                    previewSize = size;
                    previewDisparity = Math.abs(size.getHeight() - width);
                }
            }
        }
        LogUtil.i("result：" + previewSize.toString());
        return previewSize;
    }

    private ImageReader.OnImageAvailableListener mOnImageAvailableListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader reader) {
            // acquireLatestImage returns null when nothing is queued, so an empty callback does
            // nothing.
            Image image = reader.acquireLatestImage();
            if (image != null) {
                if (image.getPlanes() != null) {
                    // For JPEG the first plane holds the whole compressed file, so all its
                    // remaining bytes are copied and decoded at once.
                    ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                    byte[] bytes = new byte[buffer.remaining()];
                    buffer.get(bytes);
                    Bitmap bFile = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    // ImageUtils.rotaingImageView is given −90 degrees, applied to every frame
                    // regardless of camera facing.
                    Bitmap rotaingImageView = ImageUtils.rotaingImageView(-90, bFile);

                    // Closed once its bytes are copied, freeing one of the reader's two slots
                    // before the callback runs.
                    image.close();

                    if (captureImageCallback != null) {
                        captureImageCallback.captureImage(rotaingImageView);
                    }
                }
            }
        }
    };

    /**
     * openState(true) comes from onOpened; false comes only from the exception path of openCamera.
     */
    public interface CameraOpenCallback {
        void openState(boolean isOpen);
    }

    public interface CaptureImageCallback {
        void captureImage(Bitmap bitmap);
    }
}
