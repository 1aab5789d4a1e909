/*
 * Keeps a table of FieldEntry objects for input that does not come from EditText views, and
 * registers the handler with KeyListenerRegistry as soon as it is built. addField creates entries,
 * setFieldValue passes a name/value pair to an existing entry, and getAllEntries and toString read
 * the table. The map is a plain HashMap with no locking, so callers must order their own access to
 * it.
 */
package com.landalio.rl.android;

import android.content.Context;

import com.landalio.stats.FieldEntry;
import com.landalio.stats.KeyListenerRegistry;
import com.landalio.stats.SplitMixSequence;
import com.landalio.stats.PseudoRandom;
import com.landalio.stats.RandomSequence;
import com.landalio.stats.SeedMixer;
import com.landalio.stats.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * NonEditTextInputHandler registers itself for inputs that are not EditText views.
 * It manages a collection of FieldEntry objects keyed by field name.
 */
public class NonEditTextInputHandler {
    /**
     * Lookups use the caller's entryKey, but addField stores each entry under
     * FieldEntry.getFieldName().
     */
    private final Map<String, FieldEntry> entries = new HashMap<>();

    public NonEditTextInputHandler(Context context) {
        // The entries map is set by its field initializer before this body runs, so the registry
        // receives a handler whose map already exists.
        KeyListenerRegistry.addNonEditTextInputHandler(this, context);
    }

    private FieldEntry findEntry(String entryKey) {
        return entries.get(entryKey);
    }

    public List<FieldEntry> getAllEntries() {
        // Returns a new list of the current values, so adding to or removing from it leaves the
        // map untouched, though the FieldEntry objects themselves are shared.
        return new ArrayList<>(entries.values());
    }

    public void clearEntries(){
        entries.clear();
    }

    public void addField(String entryKey, boolean allowSessionSharing) throws FlutterJavaInterfaceException {

        // The duplicate check looks up entryKey, while the new entry is stored under
        // field.getFieldName(); if that name is null, nothing is stored and no error is raised.
        if (findEntry(entryKey) != null){
            throw new FlutterJavaInterfaceException(FlutterJavaInterfaceException.ErrorCode.ENTRY_EXISTS_FOR_ID);
        }

        FieldEntry field = new FieldEntry(entryKey,allowSessionSharing);
        if (field.getFieldName() != null) {
            entries.put(field.getFieldName(), field);
        }
    }

    public void setFieldValue(String entryKey, String fieldName, String value) throws IllegalArgumentException{
        FieldEntry entry = findEntry(entryKey);
        if (entry == null) {
            // The message is built from StringDecoder output placed around the entryKey that had
            // no entry.
            throw new IllegalArgumentException(StringDecoder.decodeTripleAndIntern("",(char) (0x5ecf2e60 ^ RandomSequence.getSeed()), (char) (0x69a375ab ^ SplitMixSequence.getSeed()), (char) (0x5ecf2e5b ^ RandomSequence.getSeed())) + entryKey + StringDecoder.decodeTripleAndIntern("",(char) (0x5ecf2e2f ^ RandomSequence.getSeed()), (char) (0x69a37523 ^ SplitMixSequence.getSeed()), (char) (0x7426d023 ^ SeedMixer.getSeed())));
        }
        // Only the value update is delegated; this handler keeps no copy of fieldName or value.
        entry.setFieldValue(fieldName, value);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        // Starts with decoded text, then Object.toString() for this instance, then more decoded
        // text.
        result.append(StringDecoder.decodeTripleAndIntern("",(char) (0x7426d085 ^ SeedMixer.getSeed()), (char) (0x69a3758e ^ SplitMixSequence.getSeed()), (char) (0x5ecf2e5e ^ RandomSequence.getSeed())))
                .append(super.toString())
                .append(StringDecoder.decodePairAndIntern("",(char) (0x7426d0fa ^ SeedMixer.getSeed()), (char) (0x673982d8 ^ PseudoRandom.getSeed())));
        // Entries appear in HashMap order, not insertion order, and each key is followed by a
        // decoded separator, its entry's toString and another decoded separator.
        for (Map.Entry<String, FieldEntry> e : entries.entrySet()) {
            result.append(e.getKey())
                    .append(StringDecoder.decodePairAndIntern("",(char) (0x673982a4 ^ PseudoRandom.getSeed()), (char) (0x673982d7 ^ PseudoRandom.getSeed())))
                    .append(e.getValue())
                    .append(StringDecoder.decodePairAndIntern("",(char) (0x5ecf2e13 ^ RandomSequence.getSeed()), (char) (0x69a375e1 ^ SplitMixSequence.getSeed())));
        }
        return result.toString();
    }
}
