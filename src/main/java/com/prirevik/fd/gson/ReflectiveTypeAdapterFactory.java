/*
 * Builds, for each app model class it accepts, a map from JSON name to BoundField and an Adapter
 * that reads and writes through that map. create screens the class with handles, then
 * getBoundFields walks from the class up through its superclasses, resolving each field's generic
 * type and entering one BoundField per JSON name. Adapter.read sends each incoming name to its
 * BoundField, which converts the value from a tree and swallows shape errors; Adapter.write walks
 * the same map in insertion order. Each BoundField fetches and keeps its own field adapter on
 * first use.
 */
package com.prirevik.fd.gson;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.Primitives;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.internal.reflect.ReflectionAccessor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the app's own model classes field by field like Gson's reflective adapter, but forgiving:
 * a field whose JSON value has another shape than the field (an object where a string is
 * declared, "" where an object is declared, …) keeps its default value instead of failing the
 * whole response, and a value that is not an object reads as null. Library and platform classes
 * (java.*, android.*, kotlin.*), collections, maps, enums, arrays and interfaces are left to
 * Gson's own adapters.
 */
public final class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {

    private final ConstructorConstructor constructorConstructor;
    private final FieldNamingStrategy fieldNamingPolicy;
    private final Excluder excluder;
    /**
     * Opens private fields so BoundField can get and set them directly.
     */
    private final ReflectionAccessor accessor = ReflectionAccessor.getInstance();

    public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor,
                                        FieldNamingStrategy fieldNamingPolicy, Excluder excluder) {
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingPolicy = fieldNamingPolicy;
        this.excluder = excluder;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        // Null hands the type on to the factories Gson tries after this one.
        if (!handles(raw)) {
            return null;
        }
        ObjectConstructor<T> constructor = constructorConstructor.get(type);
        return new Adapter<>(constructor, getBoundFields(gson, type, raw));
    }

    /**
     * For example java.util.Date, android.net.Uri or any List is refused by name or type, while a
     * concrete class in com.prirevik.fd.bean is accepted.
     */
    private static boolean handles(Class<?> raw) {
        if (raw.isPrimitive() || raw.isArray() || raw.isInterface() || raw.isEnum()
                || Modifier.isAbstract(raw.getModifiers()) || raw == Object.class) {
            return false;
        }
        if (Collection.class.isAssignableFrom(raw) || Map.class.isAssignableFrom(raw)
                || JsonElement.class.isAssignableFrom(raw)) {
            return false;
        }
        String name = raw.getName();
        return !(name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.") || name.startsWith("kotlin.") || name.startsWith("com.google.gson."));
    }

    private boolean excludeField(Field f, boolean serialize) {
        // A field counts as excluded in one direction when either its declared type or the field
        // itself is excluded by the configured Excluder.
        return excluder.excludeClass(f.getType(), serialize) || excluder.excludeField(f, serialize);
    }

    /** The JSON names of a field: its @SerializedName value and alternates, else the naming policy's name. */
    private List<String> getFieldNames(Field f) {
        SerializedName annotation = f.getAnnotation(SerializedName.class);
        if (annotation == null) {
            return Collections.singletonList(fieldNamingPolicy.translateName(f));
        }
        String[] alternates = annotation.alternate();
        if (alternates.length == 0) {
            return Collections.singletonList(annotation.value());
        }
        // For @SerializedName(value = "id", alternate = {"goods_id"}) the list is [id, goods_id],
        // with the written name first.
        List<String> names = new ArrayList<>(alternates.length + 1);
        names.add(annotation.value());
        Collections.addAll(names, alternates);
        return names;
    }

    private Map<String, BoundField> getBoundFields(Gson gson, TypeToken<?> type, Class<?> raw) {
        Map<String, BoundField> result = new LinkedHashMap<>();
        Type declaredType = type.getType();
        // The subclass's fields are entered first, then each superclass's in turn, which fixes
        // both the duplicate check and the order fields are written in.
        while (raw != Object.class && raw != null) {
            for (Field field : raw.getDeclaredFields()) {
                boolean serialize = !excludeField(field, true);
                boolean deserialize = !excludeField(field, false);
                // A field excluded both ways gets no entry and is never made accessible.
                if (!serialize && !deserialize) {
                    continue;
                }
                accessor.makeAccessible(field);
                // Resolving against the current type gives concrete field types; in Sub extends
                // Base<String>, a field T value declared in Base resolves to String.
                Type fieldType = $Gson$Types.resolve(type.getType(), raw, field.getGenericType());
                List<String> names = getFieldNames(field);
                BoundField previous = null;
                for (int i = 0; i < names.size(); i++) {
                    String name = names.get(i);
                    // only the first name is written; the alternates are read too
                    BoundField bound = new BoundField(gson, name, field, TypeToken.get(fieldType),
                            i == 0 && serialize, deserialize);
                    // put returns any entry already under the name, and previous keeps the first
                    // such clash so the message names it. A superclass field reusing a subclass
                    // field's name, or a field whose own names repeat, both end in the exception.
                    BoundField replaced = result.put(name, bound);
                    if (previous == null) previous = replaced;
                }
                if (previous != null) {
                    throw new IllegalArgumentException(declaredType + " declares multiple JSON fields named " + previous.name);
                }
            }
            // The superclass is resolved with the subclass's type arguments so the next round of
            // fields resolves the same way.
            type = TypeToken.get($Gson$Types.resolve(type.getType(), raw, raw.getGenericSuperclass()));
            raw = type.getRawType();
        }
        return result;
    }

    static final class BoundField {
        final String name;
        final boolean serialized;
        final boolean deserialized;
        private final Gson gson;
        private final Field field;
        private final TypeToken<?> fieldType;
        /**
         * True only for primitive types such as int, not for wrappers; read uses it to keep null
         * out of such fields, where Field.set would throw.
         */
        private final boolean isPrimitive;
        private TypeAdapter<Object> typeAdapter;

        BoundField(Gson gson, String name, Field field, TypeToken<?> fieldType, boolean serialized, boolean deserialized) {
            this.gson = gson;
            this.name = name;
            this.field = field;
            this.fieldType = fieldType;
            this.serialized = serialized;
            this.deserialized = deserialized;
            this.isPrimitive = Primitives.isPrimitive(fieldType.getRawType());
        }

        @SuppressWarnings("unchecked")
        private TypeAdapter<Object> adapter() {
            // looked up lazily so that self-referencing models do not recurse while being built
            if (typeAdapter == null) {
                typeAdapter = (TypeAdapter<Object>) gson.getAdapter(fieldType);
            }
            return typeAdapter;
        }

        boolean writeField(Object value) throws IllegalAccessException {
            // Only the first name of a field has serialized set, so alternates never emit a second
            // key.
            if (!serialized) return false;
            Object fieldValue = field.get(value);
            return fieldValue != value; // avoid recursion, as Gson does
        }

        @SuppressWarnings("unchecked")
        void write(JsonWriter writer, Object value) throws IOException, IllegalAccessException {
            Object fieldValue = field.get(value);
            TypeAdapter<Object> adapter = adapter();
            Type declared = fieldType.getType();
            // as Gson: the value's own class, unless only that one is written field by field
            if (fieldValue != null && fieldValue.getClass() != declared
                    && (declared instanceof Class || declared instanceof java.lang.reflect.TypeVariable)) {
                TypeAdapter<Object> runtime = (TypeAdapter<Object>) gson.getAdapter(fieldValue.getClass());
                if (!reflective(runtime) || reflective(adapter)) adapter = runtime;
            }
            adapter.write(writer, fieldValue);
        }

        private static boolean reflective(TypeAdapter<?> adapter) {
            // Both this factory's Adapter and Gson's own reflective adapter count as reflective
            // here.
            return adapter instanceof Adapter || adapter instanceof com.google.gson.internal.bind.ReflectiveTypeAdapterFactory.Adapter;
        }

        void read(JsonReader reader, Object value) throws IOException, IllegalAccessException {
            // Taking the value as a tree consumes it completely, so when conversion fails the
            // enclosing object read continues at the next name.
            JsonElement element = TypeAdapters.JSON_ELEMENT.read(reader);
            Object fieldValue;
            try {
                // For example a String field given {"a":1} fails here and keeps whatever value the
                // constructor left.
                fieldValue = adapter().fromJsonTree(element);
            } catch (JsonParseException | IllegalStateException | NumberFormatException | UnsupportedOperationException e) {
                return; // a value of another shape leaves the default
            }
            // A null is skipped only for primitives, e.g. "age": null leaves int age as
            // constructed. Any other field is set to null, including a nested model given "",
            // which its reflective adapter reads as null.
            if (fieldValue != null || !isPrimitive) {
                field.set(value, fieldValue);
            }
        }
    }

    public static final class Adapter<T> extends TypeAdapter<T> {
        private final ObjectConstructor<T> constructor;
        private final Map<String, BoundField> boundFields;

        Adapter(ObjectConstructor<T> constructor, Map<String, BoundField> boundFields) {
            this.constructor = constructor;
            this.boundFields = boundFields;
        }

        @Override
        public T read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // Values such as "", false or [] are skipped whole and read as null, which the
            // collection adapter in this package then drops from arrays.
            if (token != JsonToken.BEGIN_OBJECT) {
                in.skipValue();
                return null;
            }
            T instance = constructor.construct();
            try {
                in.beginObject();
                while (in.hasNext()) {
                    String name = in.nextName();
                    // Unknown names are skipped. When several names of one field appear, each is
                    // applied in turn, so with id and its alternate goods_id,
                    // {"id":1,"goods_id":2} leaves the field at 2.
                    BoundField field = boundFields.get(name);
                    if (field == null || !field.deserialized) {
                        in.skipValue();
                    } else {
                        field.read(in, instance);
                    }
                }
            } catch (IllegalAccessException e) {
                // Every bound field was made accessible in getBoundFields, so an access failure is
                // treated as impossible.
                throw new AssertionError(e);
            }
            in.endObject();
            return instance;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            try {
                for (BoundField boundField : boundFields.values()) {
                    // Fields go out in the map's order, subclass fields before superclass fields.
                    if (boundField.writeField(value)) {
                        out.name(boundField.name);
                        boundField.write(out, value);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            out.endObject();
        }
    }
}
