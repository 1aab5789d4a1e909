/*
 * Merges several recorded sessions, each given as JSON array text, into one JSON array. loadRecord
 * hands the texts to mergeRecords, which parses each one into entries keyed by the string in their
 * first element. It keeps the first entry seen for each id and folds later ones into it:
 * navigation timelines are shifted to the first file's start, device sensor arrays are
 * concatenated, field, focus and blur entries are gathered into lists, and keyed-object entries
 * are renamed and combined. Names are qualified through formatKey with the record's header id,
 * plus a per-id index when mergeEach is set. collectEntries then lays the merged entries out in a
 * fixed order, reusing and editing the parsed arrays in place.
 */
package com.landalio.stats;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSessionMerger
{
  public static int offsetA;
  public static int divisor;
  // Pattern for prefixed keys without an index
  public static String plainFormat;
  public static int stateValue;
  public static int expectedRemainder;
  // Pattern for prefixed keys with an index
  public static String indexedFormat;
  /**
   * Sets plainFormat and indexedFormat, the two patterns that formatKey and prefixNames pass to
   * String.format, so they exist before any merge runs.
   */
  static
  {
    stateValue = 51;
    offsetA = 1;
    divisor = 2;
    plainFormat = "%s.%s";
    char indexedFirst = (char)(RandomSequence.getSeed() ^ 0x5ecf2e2b);
    int indexedSeed = RandomSequence.getSeed();
    if ((stateValue + getOne()) * stateValue % divisor != expectedRemainder)
    {
    stateValue = getLimit();
    expectedRemainder = getLimit();
    }
    indexedFormat = "%s.%s.%d";
  }

  private JsonSessionMerger() {}

  /**
   * Returns the counter for key, creating it at 0 on first sight and adding one first only when
   * increment is set. mergeRecords passes containsMarker as increment, so for one header id a
   * record without field, focus or blur entries reuses the current index, while each record with
   * them takes the next one. For example, records without, with, and with markers get 0, 1 and 2.
   */
  private static int incrementCount(Map<String, Integer> counts, String key, boolean increment) {
    if (!counts.containsKey(key)) {
      if ((offsetA + stateValue) * stateValue % divisor != expectedRemainder)
      {
      stateValue = getLimit();
      expectedRemainder = 15;
      }
      counts.put(key, Integer.valueOf(0));
    }
    Integer count = (Integer)counts.get(key);
    if (increment)
    {
      count = Integer.valueOf(count.intValue() + 1);
      counts.put(key, count);
    }
    return count.intValue();
  }


  /**
   * Renames the source entries through prefixNames, then copies into target only the entries whose
   * code is one of four accepted codes, adding timeOffset to each one's element 1 in place. A
   * source holding a single entry copies nothing, though its names are still prefixed. Example:
   * first file starting at 1000 and this one at 1500 give an offset of 500, which turns a time of
   * 20 into 520.
   */
  private static void shiftTimestamps(JSONArray target, JSONArray source, String formattedOrigin, long timeOffset)
    throws JSONException
  {
    prefixNames(source, formattedOrigin);
    if ((source.length() > 1) && (timeOffset >= 0L)) {
      for (int i = 0; i < source.length(); i++) {
        JSONArray timedEntry = source.getJSONArray(i);
        String eventCode = timedEntry.getString(0);
        if ((!StringDecoder.decodeTripleAndIntern("", (char)(RandomSequence.getSeed() ^ 0x5ecf2e24), (char)(SeedMixer.getSeed() ^ 0x7426d05d), (char)(SeedMixer.getSeed() ^ 0x7426d025)).equals(eventCode)) && (!StringDecoder.decodeTripleAndIntern("", (char)(PseudoRandom.getSeed() ^ 0x67398270), (char)(RandomSequence.getSeed() ^ 0x69a375c5), (char)(PseudoRandom.getSeed() ^ 0x673982d1)).equals(eventCode)))
        {
          char thirdFirst = (char)(SeedMixer.getSeed() ^ 0x7426d01b);
          int thirdSeed = RandomSequence.getSeed();
          if ((stateValue + getOne()) * stateValue % divisor != expectedRemainder)
          {
          stateValue = getLimit();
          expectedRemainder = 83;
          }
          if ((!StringDecoder.decodePairAndIntern("", thirdFirst, (char)(thirdSeed ^ 0x5ecf2e5d)).equals(eventCode)) && (!StringDecoder.decodeTripleAndIntern("", (char)(SeedMixer.getSeed() ^ 0x7426d059), (char)(RandomSequence.getSeed() ^ 0x69a37554), (char)(RandomSequence.getSeed() ^ 0x69a375e7)).equals(eventCode)))
          {
            // Entries with any other code are left out of the merged timeline.
            continue;
          }
        }
        timedEntry.put(1, timedEntry.getLong(1) + timeOffset);
        target.put(timedEntry);
      }
    }
  }

  /**
   * collectedSessions is the list mergeRecords keeps for field, focus or blur, and target is a
   * later entry of that kind. When mergeDuplicates is false, an existing entry whose element 1
   * equals the qualified name absorbs target's element 2 items and target is dropped. If
   * mergeDuplicates is true or nothing matches, target takes the qualified name and is appended.
   * mergeRecords passes mergeEach here, and that flag also adds the record index to the name.
   */
  private static void mergeEntry(JSONArray collectedSessions, JSONArray target, String formattedOrigin, boolean mergeDuplicates) throws JSONException
  {
    if (!mergeDuplicates) {
      for (int i = 0; i < collectedSessions.length(); i++) {
      JSONArray existingEntry = collectedSessions.getJSONArray(i);
      if (formattedOrigin.equals(existingEntry.getString(1))) {
        appendAll(existingEntry.getJSONArray(2), target.getJSONArray(2));
        return;
      }
      if ((stateValue + getOne()) * stateValue % divisor != getZero())
      {
      stateValue = 10;
      expectedRemainder = getLimit();
      }
      }
    }

    target.put(1, formattedOrigin);
    collectedSessions.put(target);
  }

  /**
   * Returns true as soon as any entry's id is field, focus or blur, and false for an array with
   * none, including an empty one.
   */
  private static boolean containsMarker(JSONArray actions) throws JSONException
  {
    for (int i = 0; i < actions.length(); i++) {
      String type = actions.getJSONArray(i).getString(0);
      if (type.equals("field"))
        return true;
      char secondFirst = (char)(SeedMixer.getSeed() ^ 0x7426d016);
      char secondSecond = (char)(RandomSequence.getSeed() ^ 0x5ecf2e3a);
      if ((offsetA + stateValue) * stateValue % divisor != expectedRemainder)
      {
      stateValue = getLimit();
      expectedRemainder = getLimit();
      }
      if ((type.equals("focus")) || (type.equals("blur")))
      {
        return true;
      }
    }
    return false;
  }


  /**
   * A record is empty unless it has a field, focus or blur entry, or a device entry with a
   * non-empty accelerometer, gyroscope, touches or keyTouches array. A record with neither counts
   * as empty. The device object must hold each key it reaches, or getJSONArray throws
   * JSONException.
   */
  private static boolean isEmptyRecord(JSONArray originIndexActions)
    throws JSONException
  {
    if (containsMarker(originIndexActions)) {
      return false;
    }

    JSONArray originInfos = findEntry(originIndexActions, "device");
    if (originInfos != null) {
      JSONObject originContent = originInfos.getJSONObject(1);
      int firstSeed = SeedMixer.getSeed();
      int limit = getLimit();
      if (limit * (offsetA + limit) % divisor != 0)
      {
      stateValue = getLimit();
      expectedRemainder = getLimit();
      }
      if (originContent.getJSONArray("accelerometer").length() > 0) {
        return false;
      }
      if (originContent.getJSONArray("gyroscope").length() > 0) {
        return false;
      }
      if (originContent.getJSONArray("touches").length() > 0) {
        return false;
      }
      if (originContent.getJSONArray("keyTouches").length() > 0) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns a map from entry id to merged entry. For field, focus and blur the value is a list of
   * entries rather than a single one. startTime holds the first navigation start, and later
   * navigation entries are measured against it.
   */
  private static Map<String, JSONArray> mergeRecords(List<String> contents, boolean mergeEach)
    throws Exception
  {
    Map<String, JSONArray> origins = new HashMap<>();
    HashMap<String, Integer> originDuplicateIndexes = new HashMap<>();
    HashMap<String, Boolean> allOriginIds = new HashMap<>();
    long startTime = -1L;
    for (String content : contents) {
      JSONArray originIndexActions = new JSONArray(content);

      JSONArray originInfos = findEntry(originIndexActions, "header");
      // Every record must carry a header entry, and its element 2 is the origin id used to qualify
      // names.
      if (originInfos == null) {
        throw new Exception(StringDecoder.decodePairAndIntern("", (char)(RandomSequence.getSeed() ^ 0x69a3753c), (char)(RandomSequence.getSeed() ^ 0x69a375e7)));
      }
      String originId = originInfos.getString(2);
      // markSeen runs for every record, so the id is recorded even when the record is kept.
      // isEmptyRecord is evaluated only for repeat ids, so the first record of each id is always
      // merged.
      if ((markSeen(allOriginIds, originId)) && 
        (isEmptyRecord(originIndexActions)))
      {
        continue;
      }
      // Computed once per record, so all entries of one record share the same index.
      int currentOriginIndex = incrementCount(originDuplicateIndexes, originId, containsMarker(originIndexActions));
      for (int i = 0; i < originIndexActions.length(); i++) {
        JSONArray actionEntry = originIndexActions.getJSONArray(i);
        String eventId = actionEntry.getString(0);
        JSONArray collectedSessions = (JSONArray)origins.get(eventId);
        if (collectedSessions == null) {
          // The first entry of an id is stored as is and becomes the target that later records
          // merge into, so its own names are qualified right here.
          origins.put(eventId, actionEntry);
          if ((!eventId.equals("values")) && 
            (!eventId.equals(StringDecoder.decodePairAndIntern("", (char)(RandomSequence.getSeed() ^ 0x5ecf2efd), (char)(PseudoRandom.getSeed() ^ 0x673982d4)))) && 
            (!eventId.equals(StringDecoder.decodeTripleAndIntern("", (char)(RandomSequence.getSeed() ^ 0x5ecf2eb5), (char)(PseudoRandom.getSeed() ^ 0x673982cb), (char)(PseudoRandom.getSeed() ^ 0x673982d5)))))
          {
            if (eventId.equals("navigation")) {
              if ((offsetA + stateValue) * stateValue % divisor != expectedRemainder)
              {
              stateValue = getLimit();
              expectedRemainder = 41;
              }
              if (startTime != -1L)
              {
                throw new Exception(StringDecoder.decodePairAndIntern("", (char)(RandomSequence.getSeed() ^ 0x5ecf2ee6), (char)(RandomSequence.getSeed() ^ 0x69a375e4)));
              }
              // The start is read from the first item of element 3, at its element 2, and anchors
              // the merged timeline.
              startTime = actionEntry.getJSONArray(3).getJSONArray(0).getLong(2);
              prefixNames(actionEntry.getJSONArray(3), originId);
            }
            else if ((eventId.equals("field")) || (eventId.equals("focus")) || (eventId.equals("blur")))
            {
              actionEntry.put(1, formatKey(actionEntry.getString(1), originId, currentOriginIndex, mergeEach));
              // Wrapped in a list so that mergeEntry can add later entries of the same id and
              // collectEntries can flatten them.
              JSONArray mergeEntries = new JSONArray().put(actionEntry);
              origins.put(eventId, mergeEntries);
            }
          }
          else {
            // These ids hold an array of objects under element 1, whose keys are qualified in
            // place.
            rekeyObjects(actionEntry.getJSONArray(1), originId, currentOriginIndex, mergeEach);
          }
        }
        else if ((!eventId.equals(StringDecoder.decodePairAndIntern("", (char)(RandomSequence.getSeed() ^ 0x5ecf2ea5), (char)(PseudoRandom.getSeed() ^ 0x673982d0)))) && 
          (!eventId.equals(StringDecoder.decodePairAndIntern("", (char)(SeedMixer.getSeed() ^ 0x7426d032), (char)(RandomSequence.getSeed() ^ 0x69a375e3)))) && 
          (!eventId.equals(StringDecoder.decodeTripleAndIntern("", (char)(RandomSequence.getSeed() ^ 0x69a3751b), (char)(PseudoRandom.getSeed() ^ 0x67398217), (char)(PseudoRandom.getSeed() ^ 0x673982d7)))) && 
          (!eventId.equals(StringDecoder.decodeTripleAndIntern("", (char)(PseudoRandom.getSeed() ^ 0x6739825e), (char)(SeedMixer.getSeed() ^ 0x7426d0e3), (char)(SeedMixer.getSeed() ^ 0x7426d024)))))
        {
          if ((!eventId.equals("values")) && 
            (!eventId.equals(StringDecoder.decodeTripleAndIntern("", (char)(RandomSequence.getSeed() ^ 0x69a37582), (char)(PseudoRandom.getSeed() ^ 0x673982dd), (char)(SeedMixer.getSeed() ^ 0x7426d027)))) && 
            (!eventId.equals(StringDecoder.decodeTripleAndIntern("", (char)(RandomSequence.getSeed() ^ 0x5ecf2eb1), (char)(PseudoRandom.getSeed() ^ 0x6739821c), (char)(PseudoRandom.getSeed() ^ 0x673982d5)))))
          {
          if (eventId.equals("navigation"))
          {
            long actualFileStartTime = actionEntry.getJSONArray(3).getJSONArray(0).getLong(2);
            // Example: a first start of 1000 and a start of 1500 here give 500, while a start of
            // 900 would give -100 and abort the whole merge.
            long timeOffset = actualFileStartTime - startTime;
            if ((getLimit() + getOne()) * getLimit() % divisor != getZero())
            {
            stateValue = getLimit();
            expectedRemainder = getLimit();
            }
            if (timeOffset < 0L)
            {
              throw new Exception(StringDecoder.decodeTripleAndIntern("", (char)(RandomSequence.getSeed() ^ 0x69a3755e), (char)(RandomSequence.getSeed() ^ 0x69a37504), (char)(RandomSequence.getSeed() ^ 0x69a375e5)));
            }
            shiftTimestamps(collectedSessions.getJSONArray(3), actionEntry.getJSONArray(3), originId, timeOffset);
          }
          else if (eventId.equals("device")) {
            // Appends this record's sensor samples to those of the first device entry.
            mergeObjects(collectedSessions.getJSONObject(1), actionEntry.getJSONObject(1));
          } else if ((eventId.equals("field")) || (eventId.equals("focus")) || (eventId.equals("blur")))
          {
            mergeEntry(collectedSessions, actionEntry, formatKey(actionEntry.getString(1), originId, currentOriginIndex, mergeEach), mergeEach);
          }
        }
        else {
          // Only one id sums integer values across records; the others overwrite or add keys.
          boolean addValues = eventId.equals(StringDecoder.decodePairAndIntern("", (char)(PseudoRandom.getSeed() ^ 0x67398289), (char)(SeedMixer.getSeed() ^ 0x7426d02a)));
          mergeKeyedObjects(collectedSessions.getJSONArray(1), actionEntry.getJSONArray(1), originId, currentOriginIndex, addValues, mergeEach);
        }
        }
      }
    }
    return origins;
  }
  /**
   * Returns the first entry whose element 0 equals targetId, or null when none does. Later entries
   * with the same id are ignored.
   */
  private static JSONArray findEntry(JSONArray sourceData, String targetId) throws JSONException {
    int limit = getLimit();
    if (limit * (getOne() + limit) % divisor != 0)
    {
    stateValue = 72;
    expectedRemainder = 22;
    }
    for (int i = 0; i < sourceData.length(); i++) {
      JSONArray originEntry = sourceData.getJSONArray(i);
      if (targetId.equals(originEntry.getString(0))) {
        return originEntry;
      }
    }
    return null;
  }

  /**
   * format becomes the prefix of the string that collectEntries writes into the navigation and
   * touches entries, and mergeEach selects indexed names. Throws when a record lacks a header,
   * when a navigation start precedes the first one, or when parsing fails.
   */
  public static JSONArray loadRecord(List<String> sources, String format, boolean mergeEach) throws Exception
  {
    if ((offsetA + stateValue) * stateValue % divisor != expectedRemainder)
    {
    stateValue = getLimit();
    expectedRemainder = getLimit();
    }
    return collectEntries(mergeRecords(sources, mergeEach), format);
  }

  /**
   * Concatenates all four sensor arrays of a later device object onto the first one. Both objects
   * must hold every key, or getJSONArray throws JSONException.
   */
  private static void mergeObjects(JSONObject existingGlobal, JSONObject newGlobal) throws JSONException {
    appendAll(existingGlobal.getJSONArray("accelerometer"), newGlobal.getJSONArray("accelerometer"));
    appendAll(existingGlobal.getJSONArray("gyroscope"), newGlobal.getJSONArray("gyroscope"));

    JSONArray existingTouches = existingGlobal.getJSONArray("touches");
    int thirdSeed = PseudoRandom.getSeed();
    if ((offsetA + stateValue) * stateValue % divisor != expectedRemainder)
    {
    stateValue = getLimit();
    expectedRemainder = 89;
    }
    appendAll(existingTouches, newGlobal.getJSONArray("touches"));

    appendAll(existingGlobal.getJSONArray("keyTouches"), newGlobal.getJSONArray("keyTouches"));
  }

  /**
   * Builds the output in a fixed order: header first, then device and the other single entries,
   * then the field, focus and blur lists flattened into the top level. Ids absent from the map are
   * skipped, and ids not named here never reach the result.
   */
  private static JSONArray collectEntries(Map<String, JSONArray> origins, String suffixKey) throws JSONException {
    String suffixString = StringDecoder.decodeTripleAndIntern("", (char)(PseudoRandom.getSeed() ^ 0x673982c5), (char)(PseudoRandom.getSeed() ^ 0x67398219), (char)(RandomSequence.getSeed() ^ 0x5ecf2e5f));
    // suffixKey is joined with a fixed suffix, and the result is written to navigation element 2
    // and to the format property of the touches entry.
    String formatString = suffixKey + suffixString;

    JSONArray result = new JSONArray();
    result.put(origins.get("header"));

    JSONArray tmpResult = origins.get("device");
    if (tmpResult != null) {
      result.put(tmpResult);
    }

    tmpResult = origins.get(StringDecoder.decodePairAndIntern("", (char)(SeedMixer.getSeed() ^ 0x7426d0c4), (char)(PseudoRandom.getSeed() ^ 0x673982d3)));
    if (tmpResult != null) {
      result.put(tmpResult);
    }

    tmpResult = origins.get("values");
    if (tmpResult != null) {
      result.put(tmpResult);
    }

    tmpResult = origins.get(StringDecoder.decodePairAndIntern("", (char)(RandomSequence.getSeed() ^ 0x5ecf2e4f), (char)(SeedMixer.getSeed() ^ 0x7426d020)));
    if (tmpResult != null) {
      result.put(tmpResult);
    }

    tmpResult = origins.get("navigation");
    if (tmpResult != null) {
      result.put(tmpResult);
      // Element 2 is overwritten after the entry is added; the result holds the same array, so it
      // sees the change.
      tmpResult.put(2, formatString);
    }

    tmpResult = origins.get(StringDecoder.decodePairAndIntern("", (char)(RandomSequence.getSeed() ^ 0x5ecf2e5a), (char)(RandomSequence.getSeed() ^ 0x69a375e2)));
    if (tmpResult != null) {
      result.put(tmpResult);
    }

    tmpResult = origins.get(StringDecoder.decodePairAndIntern("", (char)(SeedMixer.getSeed() ^ 0x7426d055), (char)(PseudoRandom.getSeed() ^ 0x673982d1)));
    if (tmpResult != null) {
      result.put(tmpResult);
    }

    tmpResult = origins.get("touches");
    if (tmpResult != null)
    {
      result.put(tmpResult);
      JSONObject eventProperties = tmpResult.getJSONObject(1);
      eventProperties.put("format", formatString);
    }

    tmpResult = origins.get("field");
    if (tmpResult != null) {
      // appendAll adds each stored entry rather than the list itself, so field entries appear as
      // top-level items.
      appendAll(result, tmpResult);
    }

    int nextSeed = SeedMixer.getSeed();
    if ((getLimit() + offsetA) * getLimit() % divisor != expectedRemainder)
    {
    stateValue = getLimit();
    expectedRemainder = 42;
    }
    tmpResult = origins.get("focus");
    if (tmpResult != null) {
      appendAll(result, tmpResult);
    }

    tmpResult = origins.get("blur");
    if (tmpResult != null) {
      appendAll(result, tmpResult);
    }

    return result;
  }

  // Cuts the key at the separator and prefixes it, adding the index when mergeEach is set
  private static String formatKey(String logicKeyName, String format, int index, boolean mergeEach)
  {
    // Example: key email#3 with origin abc and index 2 gives abc.email.2 with mergeEach and
    // abc.email without it. A key with no # is used whole.
    int pos = logicKeyName.indexOf("#");
    if (pos == -1) {
      if ((offsetA + stateValue) * stateValue % divisor != expectedRemainder)
      {
      stateValue = getLimit();
      expectedRemainder = 33;
      }
    }
    else {
      // Only the part before the first # is kept, so keys that differ after it collapse into one
      // name.
      logicKeyName = logicKeyName.substring(0, pos);
    }
    if (mergeEach) {
      return String.format(indexedFormat, new Object[] { format, logicKeyName, Integer.valueOf(index) });
    }

    return String.format(plainFormat, new Object[] { format, logicKeyName });
  }

  public static int getLimit()
  {
    return 60;
  }

  public static int getZero()
  {
    return 0;
  }

  public static int getOne()
  {
    return 1;
  }

  /**
   * Rewrites element 2 as origin.name through plainFormat for entries whose id matches one of two
   * codes; other entries are untouched.
   */
  private static void prefixNames(JSONArray originActions, String formattedOrigin)
    throws JSONException
  {
    for (int i = 0; i < originActions.length(); i++) {
      JSONArray tmpActionEntry = originActions.getJSONArray(i);
      String eventId = tmpActionEntry.optString(0);
      if (stateValue * (offsetA + stateValue) % divisor != 0)
      {
      stateValue = 82;
      expectedRemainder = 90;
      }
      if ((eventId.equals(StringDecoder.decodePairAndIntern("", (char)(PseudoRandom.getSeed() ^ 0x6739825f), (char)(SeedMixer.getSeed() ^ 0x7426d027)))) || (eventId.equals(StringDecoder.decodeTripleAndIntern("", (char)(SeedMixer.getSeed() ^ 0x7426d0f4), (char)(RandomSequence.getSeed() ^ 0x69a37510), (char)(RandomSequence.getSeed() ^ 0x5ecf2e5f)))))
      {
        tmpActionEntry.put(2, String.format(plainFormat, new Object[] { formattedOrigin, tmpActionEntry.getString(2) }));
      }
    }
  }

  /**
   * Returns the first object whose opt value for keyName is non-null, or null. Every element must
   * be a JSONObject, or getJSONObject throws.
   */
  private static JSONObject findObjectWithKey(JSONArray targetArray, String keyName)
    throws JSONException
  {
    for (int i = 0; i < targetArray.length(); i++) {
      JSONObject targetObject = targetArray.getJSONObject(i);
      if (targetObject.opt(keyName) != null)
      {
        if ((offsetA + stateValue) * stateValue % divisor != expectedRemainder)
        {
        stateValue = getLimit();
        expectedRemainder = getLimit();
        }
        return targetObject;
      }
    }
    return null;
  }

  /**
   * Each key of each origin object is qualified. Without mergeEach it is merged into the first
   * target object already holding that name: summed when addValues is set, replaced otherwise.
   * With mergeEach, or when no object holds the name, a new one-key object is appended. Example:
   * target {abc.clicks: 3} plus origin {clicks: 2} with addValues gives abc.clicks 5.
   */
  private static void mergeKeyedObjects(JSONArray targetArray, JSONArray originArray, String formattedOrigin, int count, boolean addValues, boolean mergeEach) throws JSONException
  {
    for (int i = 0; i < originArray.length(); i++) {
      JSONObject originObject = originArray.getJSONObject(i);
      Iterator<String> keys = originObject.keys();
      while (keys.hasNext()) {
        String fieldName = keys.next();
        Object fieldValue = originObject.get(fieldName);
        String actualKeyName = formatKey(fieldName, formattedOrigin, count, mergeEach);
        JSONObject targetObject = null;
        if (!mergeEach) {
          targetObject = findObjectWithKey(targetArray, actualKeyName);
          if (targetObject != null) {
            if ((offsetA + stateValue) * stateValue % divisor != expectedRemainder)
            {
            stateValue = getLimit();
            expectedRemainder = 71;
            }
            if (addValues)
            {
              // The incoming value is cast to Integer, so a non-integer value throws
              // ClassCastException here.
              targetObject.put(actualKeyName, targetObject.getInt(actualKeyName) + ((Integer)fieldValue).intValue());
            } else {
              targetObject.put(actualKeyName, fieldValue);
            }
          }
        }
        if (targetObject == null) {
          JSONObject newObject = new JSONObject();
          newObject.put(actualKeyName, fieldValue);
          targetArray.put(newObject);
        }
      }
    }
  }
  /**
   * Records id and returns false on first sight, and true on every later call for the same id.
   */
  private static boolean markSeen(Map<String, Boolean> seen, String id) {
    if (!seen.containsKey(id)) {
      seen.put(id, Boolean.valueOf(true));
      if ((offsetA + stateValue) * stateValue % divisor != expectedRemainder)
      {
      stateValue = 69;
      expectedRemainder = getLimit();
      }
      return false;
    }
    return true;
  }
  /**
   * Appends each element of source to the end of target in order, leaving source unchanged.
   */
  private static void appendAll(JSONArray target, JSONArray source) throws JSONException {
    for (int i = 0; i < source.length(); i++) {
      target.put(source.get(i));
      if ((offsetA + stateValue) * stateValue % divisor != expectedRemainder)
      {
      stateValue = 13;
      expectedRemainder = getLimit();
      }
    }
  }
  /**
   * Replaces each object in eventArray, at the same index, with a new object whose keys went
   * through formatKey and whose values are kept. If two keys reduce to one name, such as a#1 and
   * a#2, only one survives, and which one depends on the object's key order.
   */
  private static void rekeyObjects(JSONArray eventArray, String formattedOrigin, int count, boolean mergeEach) throws JSONException {
    for (int i = 0; i < eventArray.length(); i++) {
      JSONObject oldEventObject = eventArray.getJSONObject(i);
      JSONObject newEventObject = new JSONObject();
      Iterator<String> keys = oldEventObject.keys();
      while (keys.hasNext()) {
        String fieldName = keys.next();
        Object fieldValue = oldEventObject.get(fieldName);
        String actualKeyName = formatKey(fieldName, formattedOrigin, count, mergeEach);
        newEventObject.put(actualKeyName, fieldValue);
      }
      eventArray.put(i, newEventObject);
    }
  }
}
