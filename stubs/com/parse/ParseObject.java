// Stand-in for the Parse Android SDK's ParseObject: a row of a server class, kept as a map of
// fields plus the changes not yet saved, stored through the Parse REST protocol
// (POST/PUT/GET/DELETE classes/<Class>[/<objectId>]). Subclasses name their class with
// @ParseClassName and are registered when first created, so that rows of their class come back
// as their type. Written in Java, as the SDK is, so that Kotlin callers see its getters both as
// properties and as methods, with platform nullability.
package com.parse;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ParseObject implements Parcelable {
    private static final ConcurrentHashMap<String, Class<? extends ParseObject>> subclasses = new ConcurrentHashMap<>();
    private static final List<ParseObject> eventually = new ArrayList<>();

    private final String className;
    private String objectId;
    private Date createdAt;
    private Date updatedAt;
    private final LinkedHashMap<String, Object> estimatedData = new LinkedHashMap<>();
    private final LinkedHashMap<String, Object> operations = new LinkedHashMap<>();

    public ParseObject() {
        this(null);
    }

    public ParseObject(String theClassName) {
        className = theClassName != null ? theClassName : classNameOf(getClass());
        ParseClassName name = getClass().getAnnotation(ParseClassName.class);
        // A subclass registers itself here when it is first built, whereas the Parse SDK throws
        // IllegalArgumentException when a subclass is built before registerSubclass has been
        // called for it.
        if (name != null) subclasses.putIfAbsent(name.value(), getClass());
    }

    public String getClassName() {
        return className;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String newObjectId) {
        objectId = newObjectId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    /** True for an object never saved or with changes not yet saved. */
    public synchronized boolean isDirty() {
        return objectId == null || !operations.isEmpty();
    }

    public ParseACL getACL() {
        return (ParseACL) get("ACL");
    }

    public void setACL(ParseACL acl) {
        put("ACL", acl);
    }

    public synchronized void put(String key, Object value) {
        estimatedData.put(key, value);
        operations.put(key, ParseRest.toJson(value));
    }

    public synchronized void remove(String key) {
        estimatedData.remove(key);
        operations.put(key, op("Delete"));
    }

    public void increment(String key) {
        increment(key, 1);
    }

    public synchronized void increment(String key, Number amount) {
        Object old = estimatedData.get(key);
        estimatedData.put(key, sum(old instanceof Number ? (Number) old : 0, amount));
        Object pending = operations.get(key);
        Number before = 0;
        if (pending instanceof JSONObject && "Increment".equals(((JSONObject) pending).optString("__op"))) {
            before = (Number) ((JSONObject) pending).opt("amount");
        }
        try {
            operations.put(key, op("Increment").put("amount", sum(before, amount)));
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static JSONObject op(String name) {
        try {
            return new JSONObject().put("__op", name);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Number sum(Number a, Number b) {
        if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
            return a.doubleValue() + b.doubleValue();
        }
        return a.longValue() + b.longValue();
    }

    void dropOperation(String key) {
        synchronized (this) {
            operations.remove(key);
        }
    }

    void dropLocal(String key) {
        synchronized (this) {
            estimatedData.remove(key);
        }
    }

    public synchronized boolean containsKey(String key) {
        return estimatedData.containsKey(key);
    }

    public boolean has(String key) {
        return containsKey(key);
    }

    public synchronized Set<String> keySet() {
        return new HashSet<>(estimatedData.keySet());
    }

    public synchronized Object get(String key) {
        return estimatedData.get(key);
    }

    public String getString(String key) {
        Object value = get(key);
        return value instanceof String ? (String) value : null;
    }

    public Number getNumber(String key) {
        Object value = get(key);
        return value instanceof Number ? (Number) value : null;
    }

    public int getInt(String key) {
        Number value = getNumber(key);
        return value == null ? 0 : value.intValue();
    }

    public long getLong(String key) {
        Number value = getNumber(key);
        return value == null ? 0L : value.longValue();
    }

    public double getDouble(String key) {
        Number value = getNumber(key);
        return value == null ? 0.0 : value.doubleValue();
    }

    public boolean getBoolean(String key) {
        Object value = get(key);
        return value instanceof Boolean && (Boolean) value;
    }

    public Date getDate(String key) {
        Object value = get(key);
        return value instanceof Date ? (Date) value : null;
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getList(String key) {
        Object value = get(key);
        return value instanceof List ? (List<T>) value : null;
    }

    @SuppressWarnings("unchecked")
    public <V> Map<String, V> getMap(String key) {
        Object value = get(key);
        return value instanceof Map ? (Map<String, V>) value : null;
    }

    public JSONObject getJSONObject(String key) {
        Object value = get(key);
        return value instanceof Map ? (JSONObject) ParseRest.toJson(value) : null;
    }

    public JSONArray getJSONArray(String key) {
        Object value = get(key);
        return value instanceof List ? (JSONArray) ParseRest.toJson(value) : null;
    }

    public ParseObject getParseObject(String key) {
        Object value = get(key);
        return value instanceof ParseObject ? (ParseObject) value : null;
    }

    public ParseUser getParseUser(String key) {
        Object value = get(key);
        return value instanceof ParseUser ? (ParseUser) value : null;
    }

    public ParseFile getParseFile(String key) {
        Object value = get(key);
        return value instanceof ParseFile ? (ParseFile) value : null;
    }

    public ParseGeoPoint getParseGeoPoint(String key) {
        Object value = get(key);
        return value instanceof ParseGeoPoint ? (ParseGeoPoint) value : null;
    }

    String objectPath() {
        return ParseRest.classPath(className) + (objectId != null ? "/" + objectId : "");
    }

    /** The new objects (no id yet) in a field's value: the value itself, or those in its list. */
    private static List<ParseObject> newObjectsIn(Object value) {
        List<ParseObject> found = new ArrayList<>();
        if (value instanceof ParseObject && ((ParseObject) value).objectId == null) found.add((ParseObject) value);
        else if (value instanceof Iterable) for (Object item : (Iterable<?>) value) found.addAll(newObjectsIn(item));
        return found;
    }

    /**
     * Sends the unsaved changes: a new object is created, a known one updated. As Parse's deep save, the new objects
     * that a changed field holds are created first, and the field then points at them.
     */
    public void save() throws ParseException {
        List<String> keys;
        synchronized (this) {
            keys = new ArrayList<>(operations.keySet());
        }
        for (String key : keys) {
            Object value;
            synchronized (this) {
                value = estimatedData.get(key);
            }
            // Only children without an id are saved first. The Parse SDK's deep save also saves
            // changed children that already have an id, and it uploads unsaved ParseFiles. Here
            // such a file is sent with a null url.
            List<ParseObject> children = newObjectsIn(value);
            if (children.isEmpty()) continue;
            for (ParseObject child : children) if (child != this) child.save();
            synchronized (this) {
                if (estimatedData.get(key) == value) operations.put(key, ParseRest.toJson(value));
            }
        }
        HashMap<String, Object> changes;
        synchronized (this) {
            changes = new HashMap<>(operations);
        }
        JSONObject response = ParseRest.request(objectId == null ? "POST" : "PUT", objectPath(), new JSONObject(changes));
        synchronized (this) {
            for (Map.Entry<String, Object> change : changes.entrySet()) {
                if (operations.get(change.getKey()) == change.getValue()) operations.remove(change.getKey());
            }
        }
        mergeFromServer(response, false);
    }

    public void saveInBackground(SaveCallback callback) {
        ParseRest.inBackground(() -> {
            save();
            return null;
        }, (result, e) -> {
            if (callback != null) callback.done(e);
            return null;
        });
    }

    /** Saves now when the server answers, else keeps the object queued and tries again on the next call. */
    public void saveEventually() {
        // The queue lives in memory only, so queued objects are lost when the process ends. The
        // Parse SDK keeps them on disk and retries by itself once the server can be reached.
        synchronized (eventually) {
            eventually.add(this);
        }
        ParseRest.getBackground().execute(() -> {
            List<ParseObject> queued;
            synchronized (eventually) {
                queued = new ArrayList<>(eventually);
            }
            for (ParseObject object : queued) {
                try {
                    object.save();
                } catch (ParseException e) {
                    if (e.getCode() == ParseException.CONNECTION_FAILED) break;
                }
                synchronized (eventually) {
                    eventually.remove(object);
                }
            }
        });
    }

    /** Replaces the fields with the server's copy. */
    @SuppressWarnings("unchecked")
    public <T extends ParseObject> T fetch() throws ParseException {
        if (objectId == null) throw new ParseException(ParseException.OBJECT_NOT_FOUND, "Can't fetch an object that was never saved");
        mergeFromServer(ParseRest.request("GET", objectPath(), null), true);
        return (T) this;
    }

    public void delete() throws ParseException {
        if (objectId == null) return;
        ParseRest.request("DELETE", objectPath(), null);
    }

    synchronized void mergeFromServer(JSONObject json, boolean completeData) {
        if (completeData) estimatedData.keySet().retainAll(operations.keySet());
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            switch (key) {
                case "objectId":
                    objectId = json.optString(key);
                    break;
                case "createdAt":
                    createdAt = ParseRest.parseDate(json.optString(key));
                    if (updatedAt == null) updatedAt = createdAt;
                    break;
                case "updatedAt":
                    updatedAt = ParseRest.parseDate(json.optString(key));
                    break;
                case "className":
                case "__type":
                    break;
                case "ACL":
                    if (!operations.containsKey(key) && json.optJSONObject(key) != null) {
                        estimatedData.put(key, ParseACL.fromJson(json.optJSONObject(key)));
                    }
                    break;
                default:
                    if (!operations.containsKey(key)) estimatedData.put(key, ParseRest.fromJson(json.opt(key)));
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Carries the class, id and fields (as Parse JSON) to another activity. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JSONObject json;
        synchronized (this) {
            // Unsaved changes are written as plain fields. CREATOR rebuilds the copy through
            // fromServer, so the copy holds them as server data with no pending operations. The
            // Parse SDK parcels its pending changes along with the object.
            json = (JSONObject) ParseRest.toJson(estimatedData);
        }
        try {
            if (objectId != null) json.put("objectId", objectId);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        dest.writeString(className);
        dest.writeString(json.toString());
    }

    public static final Parcelable.Creator<ParseObject> CREATOR = new Parcelable.Creator<ParseObject>() {
        @Override
        public ParseObject createFromParcel(Parcel source) {
            String name = source.readString();
            try {
                return fromServer(name, new JSONObject(source.readString()));
            } catch (org.json.JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }

        @Override
        public ParseObject[] newArray(int size) {
            return new ParseObject[size];
        }
    };

    static String classNameOf(Class<?> type) {
        ParseClassName name = type.getAnnotation(ParseClassName.class);
        if (name == null) throw new IllegalArgumentException("No @ParseClassName on " + type.getName());
        return name.value();
    }

    public static void registerSubclass(Class<? extends ParseObject> subclass) {
        subclasses.put(classNameOf(subclass), subclass);
    }

    public static ParseObject create(String className) {
        Class<? extends ParseObject> type = subclasses.get(className);
        if (type == null) {
            if ("_User".equals(className)) type = ParseUser.class;
            else if ("_Installation".equals(className)) type = ParseInstallation.class;
            else return new ParseObject(className);
        }
        return instantiate(type);
    }

    public static <T extends ParseObject> T create(Class<T> subclass) {
        registerSubclass(subclass);
        return instantiate(subclass);
    }

    private static <T extends ParseObject> T instantiate(Class<T> type) {
        try {
            java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't create " + type.getName(), e);
        }
    }

    public static ParseObject createWithoutData(String className, String objectId) {
        ParseObject object = create(className);
        object.objectId = objectId;
        return object;
    }

    public static <T extends ParseObject> T createWithoutData(Class<T> subclass, String objectId) {
        T object = create(subclass);
        object.setObjectId(objectId);
        return object;
    }

    static ParseObject fromServer(String className, JSONObject json) {
        ParseObject object = create(className);
        object.mergeFromServer(json, true);
        return object;
    }
}
