/*
 * Runs the app's start-up once under Robolectric and reports each page it reaches. A local backend
 * starts first, and the launcher activity is built through create, start and resume. The loop then
 * launches each newly started page until none appears within waitFor's wait, and the backend is
 * stopped at the end.
 */
package com.syderia.camera;

import static com.syderia.camera.TestSupport.startedIntents;
import static com.syderia.camera.TestSupport.texts;
import static com.syderia.camera.TestSupport.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.List;

import backend.BackendServer;

/**
 * The README's start command (`mvn -Prun test`), not a test: starts the backend stand-in and the
 * app from its launcher as Android does, taps 同意 on the consent panel, follows every page the app
 * opens until start-up settles, prints each page's texts and writes target/last-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    @Test
    public void run() throws Exception {
        BackendServer backend = TestSupport.startBackend();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.syderia.camera", StartActivity.class.getName());
        Activity activity = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        print(activity);
        View agree = activity.findViewById(R.id.sureBtn);
        // Consent is tapped only when its button is shown, so a run with consent already stored
        // goes straight into the loop.
        if (agree.isShown()) {
            System.out.println("-> tapping 同意");
            agree.performClick();
        }
        while (true) {
            final List<Intent>[] next = new List[1];
            try {
                // waitFor signals a timeout with AssertionError, which is how the loop learns that
                // start-up has settled; the array keeps the list seen by the last check because a
                // lambda can only capture effectively final locals.
                waitFor("the next page", () -> !(next[0] = startedIntents()).isEmpty());
            } catch (AssertionError settled) {
                break;
            }
            // Only the last intent of the batch is launched; pages started before it in the same
            // pass are neither launched nor printed.
            activity = TestSupport.launch(next[0].get(next[0].size() - 1)).get();
            print(activity);
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/last-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen of " + activity.getClass().getSimpleName() + " written to target/last-screen.png");
        backend.stop();
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + ": "
                + texts(activity.getWindow().getDecorView()));
    }
}
