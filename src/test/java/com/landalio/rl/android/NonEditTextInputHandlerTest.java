package com.landalio.rl.android;

import static org.junit.Assert.assertThrows;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NonEditTextInputHandlerTest {
    @Test
    public void duplicateIdAndUnknownIdAreRefused() throws Exception {
        NonEditTextInputHandler handler = new NonEditTextInputHandler(Robolectric.buildActivity(Activity.class).get());
        handler.addField("card", false);

        assertThrows(FlutterJavaInterfaceException.class, () -> handler.addField("card", true));
        assertThrows(IllegalArgumentException.class, () -> handler.setFieldValue("iban", "iban-input", "DE89"));
    }
}
