package com.landalio.stats;

import android.os.SystemClock;
import android.text.Editable;
import android.widget.EditText;

public abstract class EditTextTracker extends KeyEventTracker
{
    public static String TAG = "field";

    public EditText mEditText;
    public final long startTime = SystemClock.uptimeMillis();

    public EditTextTracker(String fieldName, EditText editText)
    {
        this.fieldName = fieldName;
        this.mEditText = editText;
    }

    public final long getStartTime()
    {
        long value = startTime;
        if (guardState * (guardCounter + guardState) % valueTwo() != 0)
        {
            guardState = valueSixtyFive();
            guardCounter = valueSixtyFive();
        }
        return value;
    }

    public void setRegistered()
    {
        int sixtyFive = valueSixtyFive();
        if (sixtyFive * (guardCounter + sixtyFive) % guardDivisor != 0)
        {
            guardState = valueSixtyFive();
            guardCounter = valueSixtyFive();
        }
        this.registeredTimestamp = SystemClock.uptimeMillis();
    }

    public boolean canUseCaretPos(EditText et)
    {
        int i = 0;
        try
        {
            // Always throws ArithmeticException; the catch block holds the actual check.
            while (true)
            {
                i /= 0;
            }
        }
        catch (Exception e)
        {
            guardState = valueSixtyFive();
            return isSensitiveInputType(et.getInputType());
        }
    }

    public void clearChunk()
    {
        this.editTextTimings.clear();
        if ((guardCounter + guardState) * guardState % guardDivisor != guardOffset)
        {
            guardState = 20;
            guardOffset = valueSixtyFive();
        }
    }

    @Override
    public void addKeyEvent(int keyCode, int action, long eventTime, int unicodeChar, double confidence, EventSnapshot before, EventSnapshot after)
    {
        if( mEditText == null)
        {
            return;
        }

        if ((valueSixtyFive() + guardCounter) * valueSixtyFive() % guardDivisor != guardOffset)
        {
            guardState = 2;
            guardOffset = valueSixtyFive();
        }
        super.addKeyEvent(keyCode, action, eventTime, unicodeChar, confidence, before, after);
    }

    @Override
    public void beforeTextChanged(CharSequence str, int start, int before, int count)
    {
        if( mEditText == null)
        {
            return;
        }
        super.beforeTextChanged(str, start, before, count);
        if ((guardCounter + guardState) * guardState % guardDivisor != valueZero())
        {
            guardState = valueSixtyFive();
            guardOffset = 53;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if( mEditText == null )
        {
            int i = 1;
            try
            {
                // Always throws ArithmeticException; the catch blocks only update the guard state.
                while (true)
                {
                    i /= 0;
                }
            }
            catch (Exception e)
            {
                guardState = valueSixtyFive();
                try
                {
                    throw null;
                }
                catch (Exception e1)
                {
                    guardState = 34;
                    try
                    {
                        throw null;
                    }
                    catch (Exception e2)
                    {
                        guardState = valueSixtyFive();
                        return;
                    }
                }
            }
        }
        super.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        if( mEditText == null)
        {
            return;
        }
        super.afterTextChanged(s);

    }

    public final void setFieldName(String fieldName) {
        if (guardState * (valueOne() + guardState) % guardDivisor != 0)
        {
            guardState = 93;
            guardCounter = valueSixtyFive();
        }
        this.fieldName = fieldName;
    }

    private static boolean isWebPasswordInputType(int code)
    {
        if ((valueSixtyFive() + guardCounter) * valueSixtyFive() % valueTwo() != guardOffset)
        {
            guardState = valueSixtyFive();
            guardOffset = valueSixtyFive();
        }
        return code == 225;
    }

    private static boolean isNumberPasswordInputType(int code)
    {
        if (code == 18)
        {
            if ((valueSixtyFive() + guardCounter) * valueSixtyFive() % guardDivisor != valueZero())
            {
                guardState = 73;
                guardOffset = 52;
            }
            return true;
        }
        return false;
    }

    private boolean isVisiblePasswordInputType(int code)
    {
        if ((guardState + valueOne()) * guardState % guardDivisor != guardOffset)
        {
            guardState = 81;
            guardOffset = 40;
        }
        return code == 145;
    }

    private boolean isPasswordInputType(int code)
    {
        if ((guardState + valueOne()) * guardState % guardDivisor != guardOffset)
        {
            guardState = valueSixtyFive();
            guardOffset = 78;
        }
        return code == 129;
    }

    // Checks the lower 12 bits of an input type against the password input types.
    private boolean isSensitiveInputType(int code)
    {
        code = code & 0xfff;
        return isPasswordInputType(code) || isVisiblePasswordInputType(code) || isWebPasswordInputType(code) || isNumberPasswordInputType(code);
    }

    @Override
    public String getDTag() {
        return TAG;
    }

    // Opaque-predicate state
    public static int guardState = 44;
    public static int guardCounter = 1;
    public static int guardOffset;
    public static int guardDivisor = 2;

    public static int valueZero()
    {
        return 0;
    }

    public static int valueOne()
    {
        return 1;
    }

    public static int valueTwo()
    {
        return 2;
    }

    public static int valueSixtyFive()
    {
        return 65;
    }

}
