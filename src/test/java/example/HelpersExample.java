package example;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tortazo.threatmetrix.codec.CryptoHelper;
import com.tortazo.threatmetrix.codec.HexCodec;
import com.tortazo.threatmetrix.logging.DiagnosticLogger;
import com.tortazo.threatmetrix.logging.LogHelper;
import com.tortazo.threatmetrix.rl.tmxauth.AesCipherUtil;
import com.tortazo.threatmetrix.rl.tmxauth.TaggedLogger;
import com.tortazo.threatmetrix.rl.tmxdsh.BackgroundTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;

/** The host using the public helpers: background task, hex, ciphers and logs. */
@RunWith(RobolectricTestRunner.class)
public class HelpersExample {

    @Test
    public void run() throws Throwable {
        String[] result = new String[1];
        new BackgroundTask<String>() {
            @Override
            public String doInBackground() {
                return "worked on " + Thread.currentThread().getName();
            }

            @Override
            public void onPostExecute(String value) {
                result[0] = value + ", delivered on " + Thread.currentThread().getName();
            }
        }.execute();
        for (long end = System.currentTimeMillis() + 5000; result[0] == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("background task: " + result[0]);

        byte[] key = "0123456789abcdef".getBytes(UTF_8);
        byte[] iv = "fedcba9876543210".getBytes(UTF_8);
        byte[] sealed = CryptoHelper.encrypt("host secret".getBytes(UTF_8), key, iv);
        String hex = HexCodec.encodeHex(sealed);
        System.out.println("codec encrypt+hex: " + hex);
        System.out.println("codec decrypt: " + new String(CryptoHelper.decrypt(HexCodec.decodeHex(hex), key, iv), UTF_8));
        System.out.println("tmxauth stream decrypt: " + new String(
                AesCipherUtil.decryptStream(new ByteArrayInputStream(sealed), key, iv).readAllBytes(), UTF_8));
        System.out.println("logging hex: " + com.tortazo.threatmetrix.logging.HexCodec.toHex("hi".getBytes(UTF_8)));
        System.out.println("tmxauth hex: " + com.tortazo.threatmetrix.rl.tmxauth.HexCodec.bytesToHex("hi".getBytes(UTF_8)));

        LogHelper.i("Host", "{} bytes sealed with key {}", String.valueOf(sealed.length), "k1");
        DiagnosticLogger timer = DiagnosticLogger.create("job: ");
        timer.info("running");
        timer.stop();
        TaggedLogger.create("auth: ").logInfoMessage("ready");
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println("log " + item.type + " [" + item.tag + "] " + item.msg);
        }
    }
}
