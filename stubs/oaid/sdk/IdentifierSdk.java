// Stand-in for the device-identifier (OAID) SDK that OaidHelper asks (not served by any registry
// here): a plain stand-in. It accepts any certificate and answers, on the main looper, with an
// OAID derived from the device's ANDROID_ID and the package name, the same on every call.
package oaid.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class IdentifierSdk {

    public interface OaidListener {
        void onOaid(String oaid);
    }

    public static void requestOaid(Context context, String certificate, OaidListener listener) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        final String oaid = UUID.nameUUIDFromBytes((androidId + context.getPackageName()).getBytes(StandardCharsets.UTF_8)).toString();
        new Handler(Looper.getMainLooper()).post(() -> listener.onOaid(oaid));
    }
}
