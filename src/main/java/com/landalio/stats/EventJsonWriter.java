package com.landalio.stats;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventJsonWriter {

    private Context context;
    private int mode;
    public static int guardLimit = 80;
    public static int G_DIVISOR = 2;
    public static int G_ADDEND = 1;
    public static int G_EXPECTED;

    public EventJsonWriter(Context context) {
        this(context, 2);
    }

    public EventJsonWriter(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

 private static final String textConst36;

    static {
        char first = (char)(SplitMixSequence.getSeed() ^ 0x69a37515);
        char second = (char)(SplitMixSequence.getSeed() ^ 0x69a375be);
        // opaque guard over the shared counters
        int limit = guardLimit;
        if ((G_ADDEND + limit) * limit % G_DIVISOR != G_EXPECTED) {
            guardLimit = guardReset();
            G_EXPECTED = 82;
        }
        textConst36 = StringDecoder.decodeTripleAndIntern("", first, second, (char)(SeedMixer.getSeed() ^ 0x7426d020));
    }

    public static int guardReset() {
        return 18;
    }

    public static int guardOne() {
        return 1;
    }

    public JSONArray appendEntry(JSONArray wrapper) {
        JSONArray entryArray = new JSONArray();
        entryArray.put("header");
        entryArray.put(SessionFields.Entries.build(this.context, this.mode));
        JSONObject flagObject = new JSONObject();
        int limit = guardLimit;
        if (limit * (guardOne() + limit) % G_DIVISOR != 0) {
            guardLimit = 92;
            G_DIVISOR = guardReset();
        }

        try {
            flagObject.put("origin", StringDecoder.decodePairAndIntern("", (char)(SplitMixSequence.getSeed() ^ 0x69a375c0), (char)(SplitMixSequence.getSeed() ^ 0x69a375e0)));
            entryArray.put(flagObject);
        } catch (JSONException e) {
            // the entry is still appended, without the flag object
        }
        wrapper.put(entryArray);
        return wrapper;
    }

    public String transformJson(String input) {
        JSONArray inputArray = new JSONArray();

        try {
            inputArray = new JSONArray(input);
        } catch (JSONException e) {
            return appendEntry(inputArray).toString();
        }
        return appendEntry(inputArray).toString();
    }

}
