/*
 * Checks that BitmapUtil.adjustCapturedBitmap rotates a raw landscape camera frame into portrait,
 * and mirrors it for the front camera. It builds a 3x2 frame in which every pixel has its own
 * colour. It then runs the frame through both facings and compares chosen output pixels with the
 * source pixels they must come from. The frame is only read, so the same source serves both calls.
 */
package com.syderia.camera.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.hardware.Camera;

import com.syderia.camera.util.BitmapUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Capture rule: the captured frame is turned upright (and mirrored for the front camera) before
 * PictureEditActivity shows it. Needs real pixels, so NATIVE graphics in its own sandbox; a plain
 * Application there, because BaseApplication's native library loads in one class loader only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class CapturedFrameTest {

    @Test
    public void capturedFrameIsTurnedUprightAndMirroredForFront() {
        // landscape 3x2 frame, every pixel its own colour: colour(x, y) = 0xff000000 | (x * 16 + y + 1)
        Bitmap frame = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        // Fills the frame column by column. x * 16 keeps x and y apart in the colour value, so
        // (2,1) becomes 0xff000022 and no two pixels share a colour.
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 2; y++) {
                frame.setPixel(x, y, colour(x, y));
            }
        }
        // For the back camera the 3-wide, 2-high frame must come back 2 wide and 3 high, rotated
        // clockwise. Output (0,0) takes source (0, h-1) = (0,1), and output (0,2) takes source
        // (2,1).
        Bitmap back = BitmapUtil.adjustCapturedBitmap(frame, Camera.CameraInfo.CAMERA_FACING_BACK);
        assertEquals(2, back.getWidth());
        assertEquals(3, back.getHeight());
        assertEquals(colour(0, 1), back.getPixel(0, 0)); // turned clockwise: bottom-left comes top-left
        assertEquals(colour(0, 0), back.getPixel(1, 0));
        assertEquals(colour(2, 1), back.getPixel(0, 2));

        // For the front camera the frame is rotated the other way, then flipped left to right.
        // Tracing output (0,0): the flip reads (1,0) of the rotated frame, which is source (2,1).
        // Output (1,0) traces to source (2,0).
        Bitmap front = BitmapUtil.adjustCapturedBitmap(frame, Camera.CameraInfo.CAMERA_FACING_FRONT);
        assertEquals(2, front.getWidth());
        assertEquals(3, front.getHeight());
        assertEquals(colour(2, 1), front.getPixel(0, 0)); // turned back, then mirrored
        assertEquals(colour(2, 0), front.getPixel(1, 0));
        assertEquals(colour(0, 1), front.getPixel(0, 2));
    }

    /**
     * The alpha byte is forced to 0xff, so getPixel returns exactly this value after the round
     * trip through ARGB_8888.
     */
    private static int colour(int x, int y) {
        return 0xff000000 | (x * 16 + y + 1);
    }
}
