/*
 * Provides one shared Gson set up to read loosely typed JSON, plus small helpers that convert
 * between JSON, objects, lists and maps. The static block registers a string adapter and numeric
 * adapters that accept mismatched tokens rather than failing. It also registers reflective and
 * collection factories that reuse the builder's own instance creators. readObject, readArray and
 * readJson consume a whole nested value so the adapters can skip structures they cannot use.
 * errorTrack turns the current stack and the reader's position into a diagnostic string.
 */
package com.prirevik.fd.utils;

import android.os.Looper;

import com.prirevik.common.util.L;
import com.prirevik.fd.bean.HomeFragmentData;
import com.prirevik.fd.bean.domain.MultiProductEntity;
import com.prirevik.fd.gson.CollectionTypeAdapterFactory;
import com.prirevik.fd.gson.HomeFragmentModelAdapter;
import com.prirevik.fd.gson.MultiProductModelAdapter;
import com.prirevik.fd.gson.ReflectiveTypeAdapterFactory;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class JSONUtils {
    /**
     * Built once when the class loads; getGson and every helper below share this instance.
     */
    private static final Gson gson;

    static {
        GsonBuilder builder = new GsonBuilder();
        try {
            Class<? extends GsonBuilder> builderClass = builder.getClass();
            // Reads GsonBuilder's private instanceCreators map by reflection so the custom
            // factories' ConstructorConstructor sees the same creators as the builder; if the
            // field is not found, the exception skips every registration below.
            Field instanceCreators = builderClass.getDeclaredField("instanceCreators");
            instanceCreators.setAccessible(true);
            Map<Type, InstanceCreator<?>> instanceCreatorMap =
                    (Map<Type, InstanceCreator<?>>) instanceCreators.get(builder);
            builder.registerTypeAdapterFactory(TypeAdapters.newFactory(String.class, stringTypeAdapter()));
            // The longAdapter argument picks the boxed result type: 0 int, 1 short, 2 long, 3
            // double, 4 float; each factory covers both the primitive and the boxed class.
            builder.registerTypeAdapterFactory(TypeAdapters.newFactory(int.class, Integer.class, longAdapter(0)));
            builder.registerTypeAdapterFactory(TypeAdapters.newFactory(short.class, Short.class, longAdapter(1)));
            builder.registerTypeAdapterFactory(TypeAdapters.newFactory(long.class, Long.class, longAdapter(2)));
            builder.registerTypeAdapterFactory(TypeAdapters.newFactory(double.class, Double.class, longAdapter(3)));
            builder.registerTypeAdapterFactory(TypeAdapters.newFactory(float.class, Float.class, longAdapter(4)));
            builder.registerTypeAdapterFactory(
                    new ReflectiveTypeAdapterFactory(
                            new ConstructorConstructor(instanceCreatorMap),
                            FieldNamingPolicy.IDENTITY,
                            Excluder.DEFAULT));
            builder.registerTypeAdapterFactory(new CollectionTypeAdapterFactory(new ConstructorConstructor(instanceCreatorMap)));
            // 兼容多品类
            builder.registerTypeAdapter(MultiProductEntity.class, new MultiProductModelAdapter());
            builder.registerTypeAdapter(HomeFragmentData.class, new HomeFragmentModelAdapter());
            builder.excludeFieldsWithoutExposeAnnotation();
        } catch (Exception e) {
            e.printStackTrace();
            L.e("JSONUtils", e);
        }
        // Created whether or not the registrations succeeded.
        gson = builder.create();
    }

    private JSONUtils() {
    }

    public static Gson getGson() {
        return gson;
    }

    public static String object2JSON(Object modle) {
        return gson.toJson(modle);
    }

    public static <T> ArrayList<T> json2List(String json, Class<T[]> cls) {
        // Gson returns null for null or empty input, which becomes an empty list; Arrays.asList is
        // copied into an ArrayList so the result can grow.
        T[] array = gson.fromJson(json, cls);
        return array == null ? (new ArrayList<T>()) : (new ArrayList<T>(Arrays.asList(array)));
    }

    /**
     * Returns null on a syntax error after logging the raw json; other Gson exceptions propagate
     * to the caller.
     */
    public static <T> T json2Object(String json, Class<T> classOfT) {
        T obj = null;
        try {
            obj = gson.fromJson(json, classOfT);
        } catch (JsonSyntaxException e) {
            L.e("JSON", json);
        }
        return obj;
    }

    public static HashMap<String, String> json2Map(String json) {
        // The anonymous TypeToken subclass captures the generic map type; values pass through the
        // string adapter, so {"a":1,"b":null} gives a="1", b="".
        HashMap<String, String> result = gson.fromJson(json, new TypeToken<HashMap<String, String>>() {
        }.getType());
        return result == null ? (new HashMap<String, String>()) : result;
    }

    public static <T> T json2Object(JsonElement element, Class<T> classOfT) {
        T obj = null;
        try {
            obj = gson.fromJson(element, classOfT);
        } catch (JsonSyntaxException e) {
            // When element is null, the exception text is logged instead of the element.
            L.e("JSON", element == null ? e.toString() : element.toString());
        }
        return obj;
    }

    /**
     * 将一个有注解的Model 转换成 Map
     */
    public static Map<String, Object> object2Map(Object model) {
        // Only fields declared on the runtime class itself, not its superclasses, are read; the
        // key is the @SerializedName value and null values are left out. A null model or a
        // reflection failure is caught, so the result is empty or partial, never null.
        Map<String, Object> map = new HashMap<>();
        try {
            Class<?> aClass = model.getClass();
            Field[] declaredFields = aClass.getDeclaredFields();
            for (Field field : declaredFields) {
                SerializedName annotation1 = field.getAnnotation(SerializedName.class);
                if (annotation1 != null) {
                    String key = annotation1.value();
                    field.setAccessible(true);
                    Object value = field.get(model);
                    if (value != null) {
                        map.put(key, value);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            L.e("object2Map", e);
        }
        return map;
    }


    /**
     * The reader must be at BEGIN_ARRAY; the whole array, including any nesting, is consumed and
     * discarded.
     */
    public static void readArray(JsonReader reader) throws IOException {
        reader.beginArray();
        readJson(reader);
        reader.endArray();
    }

    public static void readObject(JsonReader reader) throws IOException {
        reader.beginObject();
        readJson(reader);
        reader.endObject();
    }

    /**
     * Consumes tokens until the current container ends, recursing into nested ones; e.g.
     * {"a":[1,{"b":true}]} goes readObject, name a, readArray, number, readObject, name b,
     * boolean, then each container closes.
     */
    private static void readJson(JsonReader reader) throws IOException {
        while (reader.hasNext()) {
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                readArray(reader);
                continue;
            }
            if (reader.peek() == JsonToken.NUMBER) {
                reader.nextDouble();
                continue;
            }
            if (reader.peek() == JsonToken.STRING) {
                reader.nextString();
                continue;
            }
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                continue;
            }
            if (reader.peek() == JsonToken.NAME) {
                reader.nextName();
                continue;
            }
            if (reader.peek() == JsonToken.BOOLEAN) {
                reader.nextBoolean();
                continue;
            }

            // Last case, so it needs no continue.
            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                readObject(reader);
            }
        }
    }

    /**
     * Numeric adapter: a null, object, name, boolean or array token is consumed and replaced by
     * zero of the chosen type. A string is converted through StringUtils, and a number is read
     * directly. A NumberFormatException is rethrown as JsonSyntaxException, which json2Object
     * catches and turns into a null result.
     */
    public static TypeAdapter<Number> longAdapter(final int type) {
        return new TypeAdapter<Number>() {
            @Override public Number read(JsonReader reader) throws IOException {
                boolean isObject = false;
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    isObject = true;
                } else if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                    readObject(reader);
                    isObject = true;
                } else if (reader.peek() == JsonToken.NAME) {
                    reader.nextName();
                    isObject = true;
                } else if (reader.peek() == JsonToken.BOOLEAN) {
                    reader.nextBoolean();
                    isObject = true;
                } else if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                    readArray(reader);
                    isObject = true;
                }

                if (isObject) {
                    switch (type) {
                        case 0:
                            return 0;
                        case 1:
                            return (short) 0;
                        case 2:
                            return 0L;
                        case 3:
                            return 0.0;
                        case 4:
                            return 0.0f;
                    }
                    // A type code outside 0–4 yields Integer 0.
                    return 0;
                }

                try {
                    switch (type) {
                        case 0:
                            //超过int类型的最大范围，会抛出错误。
                            if (reader.peek() == JsonToken.STRING) {
                                return StringUtils.toInt(reader.nextString());
                            }
                            // nextInt throws NumberFormatException for values such as 1.5 or
                            // 3000000000, which surfaces as JsonSyntaxException.
                            return reader.nextInt();
                        case 1:
                            if (reader.peek() == JsonToken.STRING) {
                                return StringUtils.toInt(reader.nextString()).shortValue();
                            }
                            // The cast keeps only the low 16 bits: 70000 becomes 4464.
                            return (short) reader.nextInt();
                        case 2:
                            if (reader.peek() == JsonToken.STRING) {
                                return StringUtils.toLong(reader.nextString());
                            }
                            return reader.nextLong();
                        case 3:
                            if (reader.peek() == JsonToken.STRING) {
                                return StringUtils.toDouble(reader.nextString());
                            }
                            return (reader.nextDouble());
                        case 4:
                            if (reader.peek() == JsonToken.STRING) {
                                return StringUtils.toFloat(reader.nextString());
                            }
                            // The narrowing from double can lose precision.
                            return (float) reader.nextDouble();
                    }
                    // Reached only for type codes outside 0–4, which read the number as a long.
                    return reader.nextLong();
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException(e);
                }
            }

            @Override
            public void write(final JsonWriter jsonWriter, final Number value)
                    throws IOException {
                // A null value is written as JSON null.
                if (value == null) {
                    jsonWriter.nullValue();
                    return;
                }
                jsonWriter.value(value);
            }
        };
    }

    /**
     * String adapter: null becomes "", a boolean becomes "true" or "false", and objects, arrays
     * and names are skipped as "". Numbers are returned as their text, so 7 reads as "7".
     */
    public static TypeAdapter<String> stringTypeAdapter() {
        return new TypeAdapter<String>() {
            @Override public String read(JsonReader reader) throws IOException {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return "";
                } else if (reader.peek() == JsonToken.BOOLEAN) {
                    return Boolean.toString(reader.nextBoolean());
                } else if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                    readObject(reader);
                    return "";
                } else if (reader.peek() == JsonToken.NAME) {
                    reader.nextName();
                    return "";
                } else if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                    readArray(reader);
                    return "";
                }
                // 当服务端返回数值，要兼容是字符串的 。不然走下面或抛出异常
                return reader.nextString();
            }

            @Override
            public void write(final JsonWriter jsonWriter, final String value) throws IOException {
                // JsonWriter writes a null String as JSON null, while reading null gives "".
                jsonWriter.value(value);
            }
        };
    }

    /**
     * Appends one Class.method(line) entry per frame of the current thread, including
     * getStackTrace and this method, then "Expected a X but was TOKEN path P". If peek throws, the
     * error is logged and the message line is omitted.
     */
    public static String errorTrack(JsonReader jsonReader, final String desASniper) {
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        StringBuilder sb = new StringBuilder();
        int len = stackTraceElements.length;
        for (int i = 0; i < len; i++) {
            StackTraceElement value = stackTraceElements[i];
            sb.append(value.getClassName() + "." + value.getMethodName() + "(" + value.getLineNumber() + ")" + "\n");
        }
        try {
            sb.append("Expected a " + desASniper + " but was " +
                    jsonReader.peek() + " path " + jsonReader.getPath());
        } catch (IOException e) {
            L.e("errorTrack", "", e);
            e.printStackTrace();
        }
        return sb.toString();
    }

}
