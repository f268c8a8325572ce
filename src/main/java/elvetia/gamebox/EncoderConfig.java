/*
 * Serializable encoder settings; Camera2Controller reads enabled to choose the lens facing, width
 * and height for the size, and frameRate for the fps range.
 */
package elvetia.gamebox;

import java.io.Serializable;

public class EncoderConfig implements Serializable {
    public boolean enabled = true;
    public int width = 1280;
    public int height = 720;
    public int bitRate = 1250000;
    public int frameRate = 30;
    public int iFrameInterval = 5;

    public int frameDurationUs = 3333;
    public boolean flipped = false;
}
