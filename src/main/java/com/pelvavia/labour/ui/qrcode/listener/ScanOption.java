/*
 * Plain serializable holder of integer color and drawable settings for scanning, set through
 * public fields.
 */
package com.pelvavia.labour.ui.qrcode.listener;

import java.io.Serializable;

public class ScanOption implements Serializable {
    public int maskColor;
    public int pointColor;
    public int lineColor;
    public int cornerColor;
    public int lineDrawable;
}
